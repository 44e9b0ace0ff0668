/*
 * Converts each char of a string to uppercase, toneless Hanyu Pinyin, taking the first reading and
 * adding no separators, so 张三 becomes ZHANGSAN. A character pinyin4j gives no reading for is
 * copied unchanged.
 */
package com.lormenix.puspeople.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字姓名转护照用拼音：大写、不带声调，ü 写作 V；多音字取第一个读音，非汉字原样保留
 */
public class PinYin {

	public String getPinYin(String text) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] py = null;
			try {
				py = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			// null covers both a char with no reading and the caught format exception. For
			// example, "李A" gives "LI" and then "A".
			sb.append(py == null || py.length == 0 ? String.valueOf(c) : py[0]);
		}
		return sb.toString();
	}
}
