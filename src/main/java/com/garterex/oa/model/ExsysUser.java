/*
 * Serializable record with public fields and no methods, read and written directly by callers.
 */
package com.garterex.oa.model;

import com.garterex.oa.im.imenum.ExsysUserStateEnum;
import com.garterex.oa.im.imenum.SexEnum;

import java.io.Serializable;

/**
 * An OA user account as the OA server lists it.
 */
public class ExsysUser implements Serializable {

	public String id;

	public String globalId;

	public String name;

	public String mobile;

	public String email;

	public SexEnum sex;

	public String sexName;

	public boolean valid;

	/**
	 * organization and job are int ids, each stored beside its name.
	 */
	public int organization;

	public String organizationName;

	public int job;

	public String jobName;

	/**
	 * state and stateId are separate fields; nothing keeps them in step.
	 */
	public ExsysUserStateEnum state;

	/** 0 NORMAL, 1 WAITING, 2 STOPPED. */
	public int stateId;

	public String stateName;
}
