/*
 * Reports whether a list is non-null and holds at least one element.
 */
package com.ralnora.wencourse.util;

import java.util.List;

public class ListUtil
{
	/**
	 * 集合是否存在
	 * 
	 * @param list
	 * @return
	 */
	public static boolean arrayHasElement(List list)
	{
		if (list == null ||list.size()==0)
		{
			return false;
		}

		return true;
	}

}
