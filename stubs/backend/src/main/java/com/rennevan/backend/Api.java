// A stand-in for the app's own servers: one area of its HTTP API, found and registered at start.
package com.rennevan.backend;

/**
 * One area of the HTTP API. Put the class in com.rennevan.backend.api with a public no-argument
 * constructor; Backend.start() calls register once.
 */
public interface Api {
    /** Registers the routes of this area: http.route("Common/Index", r -> ...). */
    void register(Http http);
}
