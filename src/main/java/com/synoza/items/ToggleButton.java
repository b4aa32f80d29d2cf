package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * Переключаемая кнопка
 */
public class ToggleButton extends ItemsContainer {
	
	/**
	 * Текущее состояние
	 */
	private enum State {
		/**
		 * Включена
		 */
		ON(1),
		
		/**
		 * Выключена
		 */
		OFF(0);
		
		private int state;
		
		State(int state) {
			this.state = state;
		}
		
		/**
		 * Получить состояние
		 * @return ON - 1, OFF - 0
		 */
		public int GetState() {
			return this.state;
		}
	}
	
	/**
	 * Текущее состояние кнопки
	 */
	private State state;
	
	/**
	 * Кнопка, которая отображается во включенном состоянии
	 */
	private ClickableItem onButton;
	
	/**
	 * Кнопка, которая отображается в выключенном состоянии
	 */
	private ClickableItem offButton;
	
	/**
	 * Колбек, который будет вызываться при нажатии
	 * В качестве параметра он будет получать int: ON - 1, OFF - 0
	 */
	private ItemCallback callback;
	
	public ToggleButton(Sprite on, Sprite off, ItemCallback callback) {
		// Starts on; UpdateButtons then shows only onButton.
		state = State.ON;
		this.callback = callback;
		
		ItemCallback itemCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				Toggle();
			}
		};
		
		// Создаем кнопки
		onButton = new ClickableItem(on, itemCallback);
		offButton = new ClickableItem(off, itemCallback);
		
		// Добавляем
		AddItem(onButton);
		AddItem(offButton);
		
		UpdateButtons();
	}
	
	/**
	 * Переключиться
	 */
	private void Toggle() {
		// The callback gets the new state, 1 for on and 0 for off, before the buttons swap.
		state = (state == State.ON) ? State.OFF : State.ON;
		if (callback != null) {
			callback.Event(state.GetState());
		}
		UpdateButtons();
	}
	
	 /**
	  * Обновить кнопки
	  */
	 private void UpdateButtons() {
		if (state == State.ON) {
			onButton.visible = true;
			offButton.visible = false;
		} else {
			onButton.visible = false;
			offButton.visible = true;
		}
	 }
	 
	 @Override
	 public float GetHeight() {
		 // Size comes from the on sprite only; both sprites are assumed the same size.
		 return onButton.GetItem().GetHeight();
	 }
	 
	 @Override
	 public float GetWidth() {
		 return onButton.GetItem().GetWidth();
	 }

	 /**
	  * Насильно выключить
	  */
	 public void ToggleOff() {
		 // Forced changes skip the callback, so only a click reports.
		 state = State.OFF;
		 UpdateButtons();
	 }
	 
	 /**
	  * Насильно включить
	  */
	 public void ToggleOn() {
		 state = State.ON;
		 UpdateButtons();
	 }
}
