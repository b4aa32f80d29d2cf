package com.synoza.items;

import java.util.ArrayList;

/**
 * Издатель сигналов
 * Паттерн observer
 */
public class Publisher {
	
	/**
	 * Объект сперва создает интерфейс, а потом в нем реализует
	 * метод Notify, который будет вызываться из Publisher
	 */
	public interface Notification {
		void Notify();
	}
	
	/**
	 * Подписчики
	 */
	private ArrayList<Notification> subscribers;
	
	public Publisher() {
		subscribers = new ArrayList<Publisher.Notification>();
	}

	/**
	 * Отправить всем оповещение
	 */
	public void Notify() {
		// Subscribers are called in subscription order; there is no unsubscribe, and subscribing
		// during Notify breaks the loop.
		for (Notification subscriber : subscribers) {
			subscriber.Notify();
		}
	}
	
	/**
	 * Подписаться
	 * @param notification
	 */
	public void Subscribe(Notification notification) {
		subscribers.add(notification);
	}
	
	
}
