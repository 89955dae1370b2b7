/*
 * Serializable bean of eleven fields with plain getters and setters and no logic; it carries one
 * comment's text, time, ids, subject owner, type and writer.
 */
package com.garterex.oa.model;

import com.garterex.oa.enums.CommentType;
import java.util.Date;

/**
 * A comment on an OA record (plan, follow-up, memo, task) as the OA server lists it.
 */
public class Comment implements java.io.Serializable {

	private String comment;
	/**
	 * Held by reference: getCreateDate returns the same Date object, so changing it changes this
	 * comment.
	 */
	private Date createDate;
	/**
	 * A primitive, so an unset id reads as 0 rather than null.
	 */
	private long id;
	/**
	 * A String, unlike the long id of the comment itself.
	 */
	private String refId;
	private String subjectOwnerGlobalId;
	/**
	 * Kept beside subjectOwnerGlobalId; the two are set independently, as are userGlobalId and
	 * userName.
	 */
	private String subjectOwnerId;
	private String subjectOwnerName;
	/**
	 * type and typeName are set separately; nothing keeps them in step.
	 */
	private CommentType type;
	private String typeName;
	private String userGlobalId;
	private String userName;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getSubjectOwnerGlobalId() {
		return subjectOwnerGlobalId;
	}

	public void setSubjectOwnerGlobalId(String subjectOwnerGlobalId) {
		this.subjectOwnerGlobalId = subjectOwnerGlobalId;
	}

	public String getSubjectOwnerId() {
		return subjectOwnerId;
	}

	public void setSubjectOwnerId(String subjectOwnerId) {
		this.subjectOwnerId = subjectOwnerId;
	}

	public String getSubjectOwnerName() {
		return subjectOwnerName;
	}

	public void setSubjectOwnerName(String subjectOwnerName) {
		this.subjectOwnerName = subjectOwnerName;
	}

	public CommentType getType() {
		return type;
	}

	public void setType(CommentType type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getUserGlobalId() {
		return userGlobalId;
	}

	public void setUserGlobalId(String userGlobalId) {
		this.userGlobalId = userGlobalId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
