/*
 * Takes an activity yet keeps nothing, and CheckNews does nothing.
 */
package com.synoza.notif;

import android.app.Activity;

public class News
{

  public News(Activity activity)
  {
  }

  public void CheckNews()
  {
  }
}
