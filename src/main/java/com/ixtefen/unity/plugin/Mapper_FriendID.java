/*
 * Plain holder for a list of friend id strings in one public field, with no behaviour of its own.
 */
package com.ixtefen.unity.plugin;

import java.util.List;

public  class Mapper_FriendID {

	public List<String> IDList;
}
