/*
 * Plain serializable holder with public fields and no behaviour; values are read and written
 * directly, and none is checked or converted.
 */
package com.garterex.oa.im.improvider;

import java.io.Serializable;
import java.util.Date;

/**
 * The last reported position of a colleague (OA location trace): who, where (degrees x 1e6), when,
 * and the trace session it belongs to.
 */
public class RecentLocation implements Serializable {

	public String imName;

	public String imNumber;

	public int latitude;

	public int longitude;

	public Date recentTime;

	public String sessionId;
}
