/*
 * Dagger factory for HttpClient. get() pulls an OkHttpClient from the provider on each call and
 * passes it to the constructor, while newInstance builds one directly from a given client.
 */
package com.huawei.bulgaria.ws.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClient_Factory implements Factory<HttpClient> {
	private final Provider<OkHttpClient> clientProvider;

	public HttpClient_Factory(Provider<OkHttpClient> clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public HttpClient get() {
		return new HttpClient(clientProvider.get());
	}

	public static HttpClient_Factory create(Provider<OkHttpClient> clientProvider) {
		return new HttpClient_Factory(clientProvider);
	}

	/** Proxies {@link HttpClient#HttpClient(OkHttpClient)}. */
	public static HttpClient newInstance(OkHttpClient client) {
		return new HttpClient(client);
	}
}
