// Stand-in for the AWS SDK's com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient: the client a
// DynamoDBMapper is built with. No service is reached; the mapper keeps tables in local storage.
package com.amazonaws.services.dynamodbv2;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonDynamoDBClient {

    private final AWSCredentialsProvider credentialsProvider;

    public AmazonDynamoDBClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
}
