package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Постраничный скроллер
 */
public class Pager extends ItemsContainer {
	protected ArrayList<ItemsContainer> pages;
	private ItemsContainer currentPage;
	
	/**
	 * Текущий номер
	 * По умолчанию -1 - нет текущего
	 */
	private int currentPageNum;
	
	public Pager() {
		pages = new ArrayList<ItemsContainer>();
		currentPage = null;
		currentPageNum = -1;
	}
	
	/**
	 * Добавить страницу
	 * @param page страница
	 */
	public void AddPage(ItemsContainer page) {
		// Pages are not added as children; only the current page is drawn, updated and given input
		// below.
		page.parent = this;
		pages.add(page);
	}
	
	@Override
	public void Draw(SpriteBatch batch) {
		super.Draw(batch);
		
		if (visible) {
			if (currentPage != null) {
				currentPage.Draw(batch, GetAbsoluteX(), GetAbsoluteY());
			}
		}
	}
	
	@Override
	public void Draw(SpriteBatch batch, float x, float y) {
		super.Draw(batch, x, y);
		
		if (visible) {
			if (currentPage != null) {
				currentPage.Draw(batch, x, y);
			}
		}
	};

	@Override
	public void DrawPrimitives() {
		if (!visible)
			return;
		
		// Uses the pager's own x and y fields, not absolute coordinates.
		if (currentPage != null)
			currentPage.DrawPrimitives(x, y);
	}

	@Override
	public void DrawPrimitives(float _x, float _y) {
		if (!visible)
			return;
		
		if (currentPage != null)
			currentPage.DrawPrimitives(_x, _y);
	}

	/**
	 * Получить текущую страницу
	 * @return текущий элемент
	 */
	public Item GetCurrentPage() {
		return currentPage;
	}
	
	/**
	 * Текущий номер
	 * @return номер страницы, -1 - нет текущей
	 */
	public int GetCurrentPageNum() {
		return currentPageNum;
	}
	
	/**
	 * Найти страницу по индексу
	 * @param idx
	 * @return нет такого индекса – null
	 */
	public ItemsContainer GetPageByIdx(int idx) {
		if (idx < 0 || idx >= pages.size())
			return null; // Нет такого индекса
		return pages.get(idx);
	}

	/**
	 * Получить все страницы
	 * @return 
	 */
	public Iterator<ItemsContainer> GetPages() {
		return pages.iterator();
	}
	
	/**
	 * Количество страниц
	 * @return
	 */
	public int GetPagesNum() {
		return pages.size();
	}
	
	/**
	 * Перейти на определенную страницу
	 * @param idx
	 */
	public void GoToPage(int idx) {
		if (idx < 0 || idx >= pages.size())
			return; // Нет такого индекса
		
		currentPage = pages.get(idx);
		currentPageNum = idx;
	}

	/**
	 * Перейти на следующую страницу
	 */
	public void NextPage() {		
		// With the number at -1, NextPage goes to 0; with no pages, GoToPage(0) is rejected and
		// nothing changes.
		if (GetCurrentPageNum() < GetPagesNum() - 1)
			GoToPage(GetCurrentPageNum() + 1);
		else
			GoToPage(0); // Возвращаемся на нулевую страницу
	}

	/**
	 * Перейти на предыдущую страницу
	 */
	public void PrevPage() {
		// From -1 or 0 this wraps to the last page; with no pages the index is -1 and is rejected.
		if (GetCurrentPageNum() > 0)
			GoToPage(GetCurrentPageNum() - 1);
		else
			GoToPage(GetPagesNum() - 1); // Переходим на последнюю страницу
	}
	
	@Override
	public boolean ProcessDown(float _x, float _y) {
		// Only the current page's result is returned; the base result is ignored, and false when
		// hidden or no page is current.
		super.ProcessDown(_x, _y);
		if (visible) {
			if (currentPage != null)
				return currentPage.ProcessDown(_x, _y);
		}
		
		return false;
	}

	@Override
	public void ProcessMove(float _x, float _y) {
		super.ProcessMove(_x, _y);
		if (visible) {
			if (currentPage != null)
				currentPage.ProcessMove(_x, _y);
		}
	}
	
	@Override
	public void ProcessUp() {
		super.ProcessUp();
		if (visible) {
			if (currentPage != null)
				currentPage.ProcessUp();
		}
	}

	@Override
	public void Update(float delta) {
		// The base Update is not called, so only the current page is updated.
		if (visible) {
			if (currentPage != null)
				currentPage.Update(delta);
		}
	}

}
