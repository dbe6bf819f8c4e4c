/*
 * Hands out a fresh random UUID string as a token on every call, logging it at info level when
 * that is enabled.
 */
package com.melvavio.commquery.result.databus;

import java.util.UUID;

import org.apache.log4j.Logger;

public class TokenMng {

	private static final Logger logger = Logger.getLogger(TokenMng.class);
	/**
	 * 生成token
	 * @return Token
	 */
	public static String genToken() {
		final String token = UUID.randomUUID().toString();
		if(logger.isInfoEnabled()){
			logger.info("genertor Token["+token+"]");
		}
		return token;
	}
	
}
