// Stand-in for the AWS SDK's com.amazonaws.auth.AWSCredentialsProvider: what IdentityManager hands
// to AmazonDynamoDBClient. No credentials are needed, as no AWS service is reached.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
