package com.synoza.slotoboom.bonus_game;

import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

/**
 * One selectable ball in a bonus game. Init receives the ball's index, and the open callback gets
 * that index as its param.
 */
public abstract class BonusItem extends ItemsContainer {

	/**
	 * Обработать выигрыш
	 */
	public abstract void Win(int money);

	/**
	 * Обработать проигрыш
	 */
	public abstract void Loss();

	/**
	 * Сброс
	 */
	public abstract void Reset();

	/**
	 * Открыт ли шарик
	 */
	public abstract boolean IsOpenned();

	/**
	 * Создание
	 * 
	 * @param index - индекс шарика в группе
	 * @param openCallback - оповещение об открытии/нажатии на шарик
	 */
	public abstract void Init(int index, ItemCallback openCallback);

}
