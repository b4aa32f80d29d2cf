package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * Отслеживаем движение пальца на экране.
 * срабатывает (кликабелен), когда касание на экране произошло
 * в том месте, где лежит элемент 
 */
public class TouchScroller extends ClickableItem {

	/**
	 * Callback на функцию, которая выполняется при перемещении пальца
	 */
	public interface DragCallback {
		/**
		 * Палец сдвинулся
		 * @param diffx изменение по x
		 * @param diffy изменение по y
		 */
		void Drag(float diffx, float diffy);
	}
	
	/**
	 * Зажата ли кнопка
	 */
	private boolean drag;
	
	/**
	 * Начальная и конечная (последняя) точка 
	 */
	private float startX, startY, lastX, lastY;
	
	/**
	 * Колбэк
	 */
	private DragCallback dragCallback;
	
	public TouchScroller(int param, Item item) {
		super(param, item, null);
		drag = false;
		startX = lastX = 0;
		startY = lastY = 0;
	}
	
	public TouchScroller(Item item) {
		super(item, null);
		drag = false;
		startX = lastX = 0;
		startY = lastY = 0;
	}
	
	public TouchScroller(int param, Sprite sprite) {
		super(param, sprite, null);
		drag = false;
		startX = lastX = 0;
		startY = lastY = 0;
	}
	
	public TouchScroller(Sprite sprite) {
		super(sprite, null);
		drag = false;
		startX = lastX = 0;
		startY = lastY = 0;
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		super.ProcessDown(x, y);
		drag = true;
		startX = lastX = x;
		startY = lastY = y;
		// Returns false so the touch passes on to items below.
		return false; // к следующему
	}

	@Override
	public void ProcessMove(float x, float y) {
		super.ProcessMove(x, y);
		
		// Если палец ушел за пределы элемента, то снимаем состояние нажатой кнопки
		if (drag) {
			// Leaving the item ends the drag; moving back in does not resume until a new press.
			if (!InRect(x, y)) {
				drag = false;
			} else {
				// Offsets are measured from the start point; Reset moves the start to the last
				// point, so after Reset each callback gets only the change since then.
				float diffx = x - startX;
				float diffy = y - startY;
				// dragCallback must be set with SetCallbacks before the first move while pressed.
				dragCallback.Drag(diffx, diffy);
				lastX = x;
				lastY = y;
			}
		}
	}

	@Override
	public void ProcessUp() {
		super.ProcessUp();
		drag = false;
	}

	/**
	 * Вызывать в конце, после расчета изменений, сбрасывает состояние
	 */
	public void Reset() {
		startX = lastX;
		startY = lastY;
	}
	
	/**
	 * Установить колбэки
	 * @param clickCallback при нажатии
	 * @param dragCallback функция, которая выполняется, когда палец смещается
	 */
	public void SetCallbacks(ItemCallback clickCallback, DragCallback dragCallback) {
		this.clickCallback = clickCallback;
		this.dragCallback = dragCallback;
	}
}
