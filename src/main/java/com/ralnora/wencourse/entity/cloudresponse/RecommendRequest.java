/*
 * Holds a limit and a start value fixed by the constructor. There are no getters, so the
 * package-private fields are the only way to read them.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class RecommendRequest {
    int limit;
    int start;

    public RecommendRequest(int limit, int start) {
        this.limit = limit;
        this.start = start;
    }
}
