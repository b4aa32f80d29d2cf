package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * Пейджер с табами
 */
public class PagerWithTabs extends ItemsContainer {
	/**
	 * Tabs
	 */
	private Tab[] tabs;
	
	/**
	 * Пейджер
	 */
	public Pager pager;
	
	public PagerWithTabs(Tab[] tabs) {
		this.tabs = tabs;
		
		// Создаем пейджер
		pager = new Pager();
		
		final ItemCallback callback = new ItemCallback() {
			
			@Override
			public void Event(long param) {
				TogglePage((int)param);
			}
		};
		
		// Для каждого таба
		if (tabs != null) {
			// Each tab gets its index as parameter, so clicking tab i shows page i.
			for (int i = 0; i < tabs.length; i++) {
				// Устанавливаем параметр
				tabs[i].SetParam(i);
				// Колбек
				tabs[i].SetClickCallback(callback);
				AddItem(tabs[i]);
			}
			
			// Первая страница по умолчанию
			TogglePage(0);
		}
		
		AddItem(pager);
	}
	
	/**
	 * Переключить таб
	 * @param idx номер таба
	 */
	private void TogglePage(int idx) {
		pager.GoToPage(idx);		
		UpdateTabs(idx);
	}
	
	/**
	 * Обновить табы
	 * @param pageNum текущий номер страницы
	 */
	private void UpdateTabs(int pageNum) {
		// Needs tabs to be non-null; it is only reached when the constructor had tabs.
		for (int i = 0; i < tabs.length; i++) {
			if (i == pageNum) {
				tabs[i].SetOn();
			} else {
				tabs[i].SetOff();
			}
		}
	}
	
}
