/*
 * Declares an item container that adds no items of its own.
 */
package com.synoza.slotoboom.help;

import com.synoza.items.ItemsContainer;

public class Page_07 extends ItemsContainer { }
