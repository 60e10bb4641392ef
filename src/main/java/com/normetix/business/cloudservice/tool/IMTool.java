/*
 * Declares an empty public class with no fields or methods.
 */
package com.normetix.business.cloudservice.tool;

public class IMTool {
}
