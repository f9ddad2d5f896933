/*
 * Static log4j wrappers that prefix each message with a level tag before passing it to one shared
 * logger. getLogger exposes that logger for direct use, and main writes one message at each level.
 */
package com.prisarel.corebiz.search.log;

import org.apache.log4j.Logger;

/**
 * 日志记录类
 * 
 * 
 */
public class CoreBizLogger {

	/**
	 * 描述 : 采用log4j日志插件
	 */
	private static Logger logger = Logger
			.getLogger("log4j.properties");

	/**
	 * 描述： 记录基本日志
	 * 
	 * @param msg
	 */
	public static void LogInfo(String msg) {
		logger.info(" [INFO] " + msg);
	}

	/**
	 * 描述: 记录调试信息
	 * 
	 * @param msg
	 */
	public static void LogDebug(String msg) {
		logger.debug(" [DEBUG] " + msg);
	}

	/**
	 * 描述： 记录错误信息
	 * 
	 * @param msg
	 */
	public static void LogError(String msg) {
		logger.error(" [ERROR] " + msg);
	}

	public static Logger getLogger() {
		return logger;
	}

	public static void main(String[] args) {
		CoreBizLogger.LogDebug("Hello.");
		CoreBizLogger.LogError("Hello,I am valley.");
		CoreBizLogger.LogInfo("this is the test.");
	}
}
