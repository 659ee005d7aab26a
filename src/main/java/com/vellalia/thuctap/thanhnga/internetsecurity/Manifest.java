/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.vellalia.thuctap.thanhnga.internetsecurity.permission.C2D_MESSAGE";
  }
}
