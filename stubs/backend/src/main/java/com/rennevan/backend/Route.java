// A stand-in for the app's own servers: the answer to one HTTP endpoint.
package com.rennevan.backend;

/**
 * Answers one request. Return the data (a JsonElement, a Map, a List or any object Gson can write;
 * null gives {}), which is sent as {code:200, message:"success", data}, or an {@link Answer}.
 */
public interface Route {
    Object answer(Req req) throws Exception;
}
