package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * Снимаются средства с нескольких контейнеров
 * (через обновление, постепенно)
 */
public class WithdrawItem extends Item {
	/**
	 * Интервал для отсчета, мс
	 */
	private double interval;
	
	/**
	 * Интервал, мс
	 */
	private final int INTERVAL = 40;
	
	/**
	 * Элемент, с которого сейчас идет снятие
	 */
	private int withdrawItem = 0;
	
	/**
	 * Флаг, указывает, что выполняется снятие
	 */
	private boolean withdraw = false;
	
	/**
	 * Коэффициент, на который умножается снятое
	 */
	private long mult = 1;
	
	/**
	 * То, куда вычисленное попадет, чтобы мы могли его начислить
	 */
	private PrizeItem totalItem;
	
	/**
	 * То, что вычисляем
	 */
	private PrizeItem[] items;
	
	/**
	 * Функция, которая срабатывает, когда совершено полное снятие
	 */
	private ItemCallback finishCallback;
	
	public WithdrawItem(ItemCallback finishCallback, PrizeItem totalItem, PrizeItem... items) {
		this.finishCallback = finishCallback;
		this.totalItem = totalItem;
		this.items = items;
	}
	
	/**
	 * Установить то, что хотим снять
	 * @param items
	 */
	public void SetItems(PrizeItem[] items) {
		this.items = items;
	}
	
	/**
	 * Установить множитель (по умолчанию = 1)
	 * @param mult
	 */
	public void SetMult(long mult) {
		this.mult = mult;
	}
	
	/**
	 * Запустить снятие
	 */
	public void StartWithdraw() {
		withdraw = true;
		withdrawItem = 0;
		interval = 0;
	}

	@Override
	public void Update(float delta) {
		if (withdraw) {
			interval += 1000.0f*delta;
			// Steps run once per 40 ms of elapsed time, several in one frame if delta is large;
			// leftover time carries over.
			while (interval >= this.INTERVAL && items[withdrawItem].GetValue() > 0) {
				interval -= this.INTERVAL;
				long value = items[withdrawItem].GetValue();
				long total;
				// Above 20, each step takes a twentieth; example: 1000 gives 50, then 47, and so
				// on; at 20 or less, one per step.
				if (value > 20) {
					// Берем часть
					total = items[withdrawItem].Withdraw(value/20);
				} else {
					// Берем чтобы по одному снимать
					total = items[withdrawItem].Withdraw(1);
				}
				
				// Сколько снимаем и добавляем во весь выигрыш
				totalItem.Add(total*mult);
			}
			
			// Переходим на следующий предмет
			if (items[withdrawItem].GetValue() <= 0) {
				// Only one item is advanced per Update, so an already empty item costs one frame;
				// finishCallback must be non-null.
				withdrawItem++;
				
				// Закончили все предметы
				if (withdrawItem >= items.length) {
					withdraw = false;
					finishCallback.Event(0);
				}
			}
		}
	}

}
