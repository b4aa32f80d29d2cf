package com.synoza.items;

import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

/**
 * Выигрыш
 */
public class PrizeItem extends NumberItem {
	/**
	 * выигрыш
	 */
	private long value;
	
	public PrizeItem(ResourceManager resources, String sprite_name) {
		this(resources, sprite_name, Align.LEFT);
	}

	public PrizeItem(ResourceManager resources, String sprite_name, Align align) {
		super(resources, sprite_name, align);
		value = 0;
	}

	/**
	 * Добавить
	 * @param addValue
	 */
	public void Add(long addValue) {
		// Goes through SetValue so the displayed digits stay in step with value.
		SetValue(value + addValue);
	}
	
	/**
	 * Получить текущее значение
	 * @return выигрыш
	 */
	public long GetValue() {
		return value;
	}

	@Override
	public void SetValue(long value_) {
		// Display first, then the stored value; both change together on every update.
		super.SetValue(value_);
		value = value_;
	}

	/**
	 * Уменьшить
	 * @param subValue
	 * @return то, сколько вычли
	 */
	public long Withdraw(long subValue) {
		// Asking for more than is held empties the item and reports what it held.
		if (value < subValue) {
			subValue = value;
			SetValue(0);
		} else {
			SetValue(value - subValue);
		}

		return subValue;
	}

}
