/*
 * Immutable record that New_Adapter reads: the name labels a grid cell, the image id is drawn and
 * passed to Set_Meme, and the url travels with it as Actor_Text.
 */
package com.RalsaTor.meme_creator;

/**
 * One meme template of a category: its name, its drawable id and its android.resource URI.
 */
public class Categories {
	private final String name;
	private final Integer image;
	private final String url;

	public Categories(String name, Integer image, String url) {
		this.name = name;
		this.image = image;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public Integer getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}
}
