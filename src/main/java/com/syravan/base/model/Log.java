/*
 * Marks a method with an operation type and name for operation logging; it is kept at runtime so
 * it can be read by reflection, and both values default to empty.
 */
package com.syravan.base.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：操作日志注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Log {
	String operationType() default "";

	String operationName() default "";
}
