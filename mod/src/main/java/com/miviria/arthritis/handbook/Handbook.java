/*
 * Empty placeholder type for handbook content; it holds no members.
 */
package com.miviria.arthritis.handbook;

public class Handbook {
}
