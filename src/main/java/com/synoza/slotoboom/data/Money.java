/*
 * Holds the coin balance and clamps it at zero on each Add or Set. The new balance is saved under
 * "money-value" and subscribers are notified while the object's lock is held. Check compares the
 * balance against a cost.
 */
package com.synoza.slotoboom.data;

import com.synoza.items.Publisher;
import com.synoza.slotoboom.Cuc;

public class Money {
	private long value = 0;
	private Publisher pub = new Publisher();
	
	private void Save() {
		Cuc.Prefs().PutLong("money-value", value);
	}
	
	public void Add(long value) {
		synchronized (this) {
			this.value += value;
			if (this.value < 0) this.value = 0;
			Save();
			pub.Notify();
		}
	}
	
	public boolean Check(final int cost) {
		return value >= cost;
	};
	
	public long Get() {
		return value;
	}
	
	public void Set(long value) {
		synchronized (this) {
			this.value = value;
			if (this.value < 0) this.value = 0;
			Save();
			pub.Notify();
		}
	}
	
	public void Subscribe(Publisher.Notification n) {
		pub.Subscribe(n);
	}
}
