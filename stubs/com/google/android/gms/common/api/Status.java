package com.google.android.gms.common.api;

/** Stand-in for play services' api Status. */
public final class Status {
}
