/*
 * An empty public class that declares no fields or methods.
 */
package com.telvato.irregular.verbs;

public class Functions {
}
