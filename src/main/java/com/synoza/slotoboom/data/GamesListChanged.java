/*
 * Relays a games-list-changed signal: Update notifies the callbacks registered through Subscribe.
 */
package com.synoza.slotoboom.data;

import com.synoza.items.Publisher;

public class GamesListChanged {
	private Publisher publisher  = new Publisher();
	
	public void Update() {
		publisher.Notify();
	}
	public void Subscribe(Publisher.Notification n) {
		publisher.Subscribe(n);
	}
}
