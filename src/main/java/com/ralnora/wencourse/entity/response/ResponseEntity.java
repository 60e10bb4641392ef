package com.ralnora.wencourse.entity.response;

/**
 * Response type with no fields or methods of its own.
 */
public class ResponseEntity {
}
