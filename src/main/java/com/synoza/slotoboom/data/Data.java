/*
 * Groups the shared money, experience and games-list-change notifier objects in one holder.
 */
package com.synoza.slotoboom.data;

public class Data {
	public Money money = new Money();
	public Exp exp = new Exp();
	public GamesListChanged gamesListChanged  = new GamesListChanged();
}
