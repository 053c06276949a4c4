/*
 * Empty final class that declares no constants or methods.
 */
package com.norretro.crazyquiz;

public final class PluralIds
{
}
