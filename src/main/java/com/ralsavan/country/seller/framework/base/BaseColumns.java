/*
 * Holds string pieces for building SQL table definitions: the _id column name, column type names,
 * constraint keywords, and a space and a comma to join them into a column list.
 */
package com.ralsavan.country.seller.framework.base;

public class BaseColumns {
    public static final String _ID = "_id";


    //常用类型
    public static class Type {
        public static final String TEXT = "TEXT";
        public static final String INTEGER = "INTEGER";
        public static final String DOUBLE = "DOUBLE";
        //boolean储存为integer 1.0等.
        public static final String BOOLEAN = "INTEGER";
        public static final String VARCHAR_100 = "VARCHAR(100)";
        public static final String VARCHAR_50 = "VARCHAR(50)";
        public static final String VARCHAR_20 = "VARCHAR(20)";
        public static final String NULL = "NULL";
        /**
         * NOT NULL is also available as Constraint.NOT + Common.SPACE + Constraint.NULL; both
         * produce the same text.
         */
        public static final String NOT_NULL = "NOT NULL";
    }

    public static class Constraint {
        public static final String PRIMARY_KEY = "PRIMARY KEY";
        public static final String FOREIGN_KEY = "FOREIGN KEY";
        public static final String UNIQUE = "UNIQUE";
        public static final String CHECK = "CHECK";
        public static final String NOT = "NOT";
        public static final String NULL = "NULL";
        /**
         * The keyword text has no underscore, even though the constant name has one.
         */
        public static final String AUTO_INCREMENT = "AUTOINCREMENT";
        public static final String DEFAULT = "DEFAULT";
    }

    public static class Common{
        public static final String SPACE = " ";
        public static final String SEP = ",";
    }

}
