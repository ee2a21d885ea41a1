/*
 * Small helpers for converting dp to pixels, formatting the current time as a compact stamp, and
 * turning millisecond durations into text in two styles.
 */
package com.drarivel.reporter.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils
{
	
	/**
	* 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	*/
	public static int dp2px(Context context, float dpValue) {
	   final float scale = context.getResources().getDisplayMetrics().density;
	   // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
	   // 27.5 + 0.5 = 28 px.
	   return (int) (dpValue * scale + 0.5f);
	}
	/*
	 *获得客户端当前时间 
	 */
	public static String getCurrentTime(){
		// Gives fourteen digits, from the year down to the second, in the device's default time
		// zone, with no separators.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = sdf.format((new Date()).getTime());
		return date;
		}
	/*
	 * 播放器时间显示
	 */
	public static String long2String(long currentTime){
		// Minutes have no upper limit of 60: 3,725,000 ms gives s = 3725, m = 62 and sss = 5, so
		// "62:05". 65,000 ms gives "01:05".
		int s = (int) currentTime/1000;
		int m = s/60;
		int sss = s%60;
		String b = m+":"+(sss<10 ? "0"+sss : String.valueOf(sss));
		if(m<10)
			b = "0"+b;
		return b;
	}
	/*
	 * 毫秒转为天、时、分、秒
	 */
	public static String formatTime(Long ms) {
	    Integer ss = 1000;
	    Integer mi = ss * 60;
	    Integer hh = mi * 60;
	    Integer dd = hh * 24;
	    // Each unit subtracts the larger ones first. 90,061,000 ms is 1 day, 1 hour, 1 minute and
	    // 1 second, so the result is "1d1h1′1″".
	    Long day = ms / dd;
	    Long hour = (ms - day * dd) / hh;
	    Long minute = (ms - day * dd - hour * hh) / mi;
	    Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
	    StringBuffer sb = new StringBuffer();
	    // Units equal to zero are left out, so 3,600,000 ms gives "1h", and anything under 1000 ms
	    // gives an empty string.
	    if(day > 0) {
	        sb.append(day+"d");
	    }
	    if(hour > 0) {
	        sb.append(hour+"h");
	    }
	    if(minute > 0) {
	        sb.append(minute+"′");
	    }
	    if(second > 0) {
	        sb.append(second+"″");
	    }
	    return sb.toString();
	}

}
