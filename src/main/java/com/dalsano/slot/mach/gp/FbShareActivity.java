/*
 * Gives this app's package its own subclass of FacebookShareActivity, adding nothing to it.
 */
package com.dalsano.slot.mach.gp;

import com.synoza.share.FacebookShareActivity;

public final class FbShareActivity extends FacebookShareActivity {
}
