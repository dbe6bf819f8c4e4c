package com.melvavio.common;

/**
 * Application constants; rootPath is the one of BaseConstants.
 */
public class Constants extends BaseConstants {
}
