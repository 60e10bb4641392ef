/*
 * Returns the device's IPv4 address as text. It tries the current Wi-Fi connection first, then
 * falls back to the first non-loopback address on any network interface. An empty string means
 * neither source gave an address.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 获取ip工具类. 先通过wifi获取ip地址，如果没有获取到则通过本地网络适配器获取ip地址.
 * 
 */
public class IpHelper
{

	/**
	 * 获取ip地址.
	 * 
	 * @return ip地址
	 */
	public static String getIp(Context context)
	{
		String ip = getWifiIp(context);
		// getWifiIp returns "" and never null in each failure case, so this equals call cannot be
		// made on null.
		if (ip.equals(""))
		{
			ip = getLocalIpAddress();
		}
		return ip;
	}
	
	/**
	 * 根据wifi获取ip地址.
	 * 
	 * @return ip地址
	 */
	private static String getWifiIp(Context context)
	{
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		// 判断wifi是否开启
		if (!wifiManager.isWifiEnabled())
		{
			return "";
		}

		String ip = "";
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		// Zero means the Wi-Fi connection has no address assigned yet.
		if (ipAddress == 0)
		{
			return "";
		}
		ip = intToIp(ipAddress);
		return ip;
	}

	/**
	 * 把整型ip转换成可用的ip地址.
	 * 
	 * @param i
	 *            ip整型值
	 * @return String 可用的ip值
	 */
	private static String intToIp(int i)
	{

		// The lowest byte becomes the first octet. For example, 0x0100A8C0 gives 192.168.0.1.
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
				+ "." + (i >> 24 & 0xFF);
	}

	/**
	 * 根据网络适配器获取ip.
	 * 
	 * @return ip地址
	 */
	public static String getLocalIpAddress()
	{
		try
		{
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();)
			{
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();)
				{
					InetAddress inetAddress = enumIpAddr.nextElement();
					// The first non-loopback address found wins. Depending on enumeration order,
					// it may be an IPv6 address.
					if (!inetAddress.isLoopbackAddress())
					{
						return inetAddress.getHostAddress();
					}
				}
			}
		}
		catch (SocketException ex)
		{
			LogUtil.e("WifiPreference IpAddress", ex.toString());
		}
		// Reached when no address was found or the enumeration threw.
		return "";
	}

}
