package com.synoza.items;

/**
 * A full screen in the scenes stack; Back answers whether the scene may be left.
 */
public class Scene extends ItemsContainer {
	/**
	 * By default a scene may always be left; a scene that must stay overrides this and returns
	 * false.
	 */
	public boolean Back() {
		return true;
	}
}
