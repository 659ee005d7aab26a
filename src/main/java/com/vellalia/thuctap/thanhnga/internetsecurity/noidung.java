package com.vellalia.thuctap.thanhnga.internetsecurity;

/**
 * The content screen under the name DemoSQL starts; it is MainActivity.
 */
public class noidung extends MainActivity {
}
