package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * Вставляем паузу между элементами
 */
public class PauseItem extends Item {
	/**
	 * Callback - событие по окончанию паузы
	 */
	ItemCallback callback;
	
	/**
	 * Обновлять ли таймер
	 */
	boolean update;
	
	/**
	 * Пауза в мс
	 */
	float ms;
	
	public PauseItem() {
		update = false;
	}

	/**
	 * Паузить
	 * @param time пауза в мс
	 * @param callback событие по окончанию паузы
	 */
	public void Pause(int time, ItemCallback callback) {
		this.callback = callback;
		ms = time;
		update = true;
	}
	
	/**
	 * Остановить отсчет паузы
	 */
	public void Stop() {
		update = false;
	}

	@Override
	public void Update(float delta) {
		if (update) {
			// delta is in seconds and ms in milliseconds, hence the 1000 factor.
			ms -= 1000.0f*delta;
			if (ms <= 0) {
				// Cleared before the callback, so the callback can start a new Pause.
				update = false;
				
				// Если колбэк прикручен, то вызываем его
				if (callback != null) {
					callback.Event(0);
				}
			}
		}
	}
	
}
