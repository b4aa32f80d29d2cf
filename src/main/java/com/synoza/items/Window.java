package com.synoza.items;

/**
 * Окно
 */
public class Window extends ItemsContainer {
	/**
	 * Позволяет блокировать действия нижних слоев
	 */
	public boolean blocked;
	
	/**
	 * Дополнительный флаг, позволяющий из других окон блокировать
	 * действия в уже отображаемом окне
	 */
	public boolean locked;
	
	public Window() {
		// New windows block lower layers by default.
		blocked = true;
		locked = false;
	}
	
	/**
	 * Закрываем окно
	 */
	public void Close() {
		
	}
	
	/**
	 * Позволяет почистить глобальные и временные переменные
	 */
	public void UpdateData() {
		
	}
}
