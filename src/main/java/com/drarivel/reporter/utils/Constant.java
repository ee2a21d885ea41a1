/*
 * Holds message codes for recording, playback, countdown and volume events, a key for a play
 * position, and a request code for the audio permission.
 */
package com.drarivel.reporter.utils;

public class Constant {
	/**
	 * 录音
	 */
	public final static int RECORD_SUCCESS = 100;// 录音完成
	public final static int RECORD_FAIL = 101;// 录音失败
	public final static int RECORD_TOO_SHORT = 102;// 未录制完就松开了

	/**
	 * 播放
	 */
	public static final String PLAY_POSITION = "position";
	public final static int PLAY_COMPLETION = 103;// 播放完成
	public final static int PLAY_ERROR = 104;// 播放错误

	/**
	 * The event codes take distinct values from 100 to 109, with DOWN filling 108, so one switch
	 * can tell any of them apart; the permission code 1 is a separate numbering.
	 */
	public final static int CancelRecordWhat_105 = 105;
	/**
	 * 倒计时
	 */
	public final static int Time_What_106 = 106;
	public final static int Volume_What_107 = 107;
	public final static int RECORD_Time = 109;
	/**
	 * 权限请求标志
	 */
	public static final int PERMISSIONS_REQUEST_FOR_AUDIO = 1;

	public final static int DOWN = 108;
}
