// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBAttribute: marks the getter of a stored attribute.
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DynamoDBAttribute {

    String attributeName() default "";
}
