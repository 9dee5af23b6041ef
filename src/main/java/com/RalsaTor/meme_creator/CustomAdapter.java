package com.RalsaTor.meme_creator;

/**
 * The type of MainActivity's unused adapter field; nothing creates or calls it.
 */
public class CustomAdapter {
}
