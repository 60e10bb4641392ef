/*
 * Shifts each character by the code of the matching key character, cycling through the key.
 * decryptData subtracts the same shift. Null or empty input is returned unchanged.
 */
package com.ralnora.wencourse.util;

public class Security {
	private static final String KEY = "KEY_PLACEHOLDER"; //请输入密钥
	private static final int KEY_LENGTH = KEY.length();
	private static final boolean ENCRYPT_ENABLED = true;

	public static String encryptData(String origin) {
		
		if(origin!=null && origin.length() > 0 && ENCRYPT_ENABLED){
			int l = origin.length();
			char[] chs = new char[l];
			for(int i = 0, j = 0; i < l; i ++,j++){			
				// Once j passes the key's last index it wraps back to 0, so the key repeats over
				// longer input.
				if(j > KEY_LENGTH - 1){
					j %= KEY_LENGTH;
				}			
				int v = (origin.codePointAt(i) + KEY.codePointAt(j));
				if(v > (int) Character.MAX_VALUE){
					v %= ((int) Character.MAX_VALUE);
				}
				chs[i] = (char) v;			
			}
			return String.valueOf(chs);
		}
	
		return origin;
	}
	
	public static String decryptData(String encrypted){
		if(encrypted!=null && encrypted.length() > 0 && ENCRYPT_ENABLED){
			int l = encrypted.length();
			char[] chs = new char[l];
			for(int i = 0, j = 0; i < l; i ++, j++){			
				if(j > KEY_LENGTH - 1){
					j %= KEY_LENGTH;
				}
				// Adding MAX_VALUE keeps v positive. For example, 'A' (65) with key code k
				// encrypts to 65+k, and decrypting gives 65535+65+k-k = 65600, which reduces mod
				// 65535 to 65.
				int v = (((int) Character.MAX_VALUE) +  encrypted.codePointAt(i) - KEY.codePointAt(j));
				if(v > ((int) Character.MAX_VALUE)){
					v %= ((int) Character.MAX_VALUE);
				}
				chs[i] = (char) v;			
			}
			return String.valueOf(chs);
		}
		
		return encrypted;
	}
}
