/*
 * Empty event class with no fields, so posting it conveys only its arrival.
 */
package com.ixriza.post.app.event;

public class AppointEvent {

}
