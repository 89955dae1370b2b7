/*
 * Serializable bean for one subordinate calendar entry: subject and content, planned and actual
 * time, progress, and two ratings. One rating is the entry's own score and remark, the other the
 * superior's score and remark. All numbers are primitives, so unset ones read 0.
 */
package com.garterex.oa.model;

/**
 * A calendar entry of a subordinate with its progress and the scores given.
 */
public class MySuboridCalendar implements java.io.Serializable {

	/**
	 * Planned and actual time are separate ints; their unit is not fixed here, and no difference
	 * between them is computed.
	 */
	private int actualTimeUsed;
	private String content;
	private long id;
	private int plannedTimeUsed;
	/**
	 * Progress is a plain int with no range check, and 0 means both no progress and unset.
	 */
	private int progress;
	private String remark;
	/**
	 * score/remark and superScore/superRemark are independent pairs, so setting one pair leaves
	 * the other unchanged.
	 */
	private int score;
	private String stateName;
	private String subject;
	private String superRemark;
	private int superScore;
	private String typeName;

	public int getActualTimeUsed() {
		return actualTimeUsed;
	}

	public void setActualTimeUsed(int actualTimeUsed) {
		this.actualTimeUsed = actualTimeUsed;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getPlannedTimeUsed() {
		return plannedTimeUsed;
	}

	public void setPlannedTimeUsed(int plannedTimeUsed) {
		this.plannedTimeUsed = plannedTimeUsed;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSuperRemark() {
		return superRemark;
	}

	public void setSuperRemark(String superRemark) {
		this.superRemark = superRemark;
	}

	public int getSuperScore() {
		return superScore;
	}

	public void setSuperScore(int superScore) {
		this.superScore = superScore;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
