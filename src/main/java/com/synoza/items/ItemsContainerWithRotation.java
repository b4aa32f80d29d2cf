package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

/**
 * Контейнер с возможностью поворота
 */
public class ItemsContainerWithRotation extends ItemsContainer {
	/**
	 * Угол поворота в градусах
	 */
	private float rotation = 0.0f;
	
	/**
	 * Children live in this inner container, which is itself the only direct child, so Draw can
	 * position it at 0,0 under the rotated matrix.
	 */
	private ItemsContainer items = new ItemsContainer();
	
	public ItemsContainerWithRotation() {
		items.parent = this;
		super.AddItem(items);
	}

	@Override
	public void AddItem(Item item) {
		items.AddItem(item);
		// Set after adding so the child's parent is the inner container, whatever the inner
		// AddItem assigned.
		item.parent = items;
	}

	@Override
	public void ClearItems() {
		items.ClearItems();
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y) {
		if (!visible) return;
		
		// Вычисляем матрицу трансформации
		Matrix4 m = batch.getTransformMatrix();
		// The batch matrix is edited in place, so a copy is kept and restored after drawing;
		// without it siblings drawn later would inherit the rotation.
		Matrix4 oldm = m.cpy();
		// Translate first, then rotate, so children turn about the point x,y and not about the
		// screen origin.
		m.translate(x, y, 0);
		m.rotate(0, 0, 1, rotation);
		batch.setTransformMatrix(m);
		
		// Все элементы с учетом трансформации
		items.Draw(batch, 0, 0);
			
		// Восстановим трансформацию
		batch.setTransformMatrix(oldm);
	}

	@Override
	public float GetHeight() {
		return items.GetHeight();
	}

	@Override
	public Iterator<Item> GetItems() {
		return items.GetItems();
	}

	/**
	 * Получить угол поворота контейнера
	 * @return угол поворота в градусах
	 */
	public float GetRotation() {
		return rotation;
	}

	@Override
	public float GetWidth() {
		return items.GetWidth();
	}

	/**
	 * Увеличить угол поворота контейнера
	 * @param rotation_change на сколько увеличить угол
	 */
	public void IncRotation(float rotation_change) {
		this.rotation += rotation_change;
	}

	@Override
	public void RemoveItem(Item item) {
		items.RemoveItem(item);
	}

	/**
	 * Установить угол поворота контейнера
	 * @param rotation угол поворота в градусах
	 */
	public void SetRotation(float rotation) {
		this.rotation = rotation;
	}
	
}
