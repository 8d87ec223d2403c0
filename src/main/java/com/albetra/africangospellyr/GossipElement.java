package com.albetra.africangospellyr;

/**
 * One record of gossips.xml: its heading, its text and the name of its thumbnail drawable.
 */
public class GossipElement {

	/**
	 * Each field stays null until its setter runs.
	 */
	private String news;
	private String description;
	/**
	 * Holds a drawable name such as "drawable/t3", not a resource id.
	 */
	private String newsThumbnail;

	public String getNews() {
		return news;
	}

	public void setNews(String news) {
		this.news = news;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getNewsThumbnail() {
		return newsThumbnail;
	}

	public void setNewsThumbnail(String newsThumbnail) {
		this.newsThumbnail = newsThumbnail;
	}
}
