package app.network;

import f.c.c.a0;
import f.c.c.c0.o_2;
import f.c.c.j_2;
import f.c.c.x;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.c0;
import m.f_2;
import m.y;

import p.d0;
import p.e0;
import p.e_2;
import p.i_2;
import p.j0.a.g_2;
import p.v;
import p.z;

public class RetrofitClient {
    public WeatherApi weatherApi;
    public static RetrofitClient instance;

    public RetrofitClient() {
        super();
        instance = this;
        initRetrofit();
    }


    public j_2 gson;

    private void initRetrofit() {
        String Base_URL = "http://api.openweathermap.org/";

        m.o0.a logging = new m.o0.a();
        logging.b_3 = m.o0.a.a_2.NONE;

        c0.a httpClient = new c0.a();

        httpClient.c.add(logging);
        httpClient.r = m.n0.c_2.d("timeout", 5L, TimeUnit.MINUTES);
        httpClient.u = m.n0.c_2.d("timeout", 5L, TimeUnit.MINUTES);
        httpClient.t_2 = m.n0.c_2.d("timeout", 5L, TimeUnit.MINUTES);

        c0 client = new c0(httpClient);

        o_2 exclusion = o_2.g;
        x longPolicy = x.DEFAULT;
        f.c.c.c_2 namingPolicy = f.c.c.c_2.IDENTITY;
        HashMap creators = new HashMap<>();
        List<a0> adapterFactoryList = new ArrayList<>();
        List hierarchyFactoryList = new ArrayList<>();
        int factoryCount = adapterFactoryList.size();
        int combinedCapacity = hierarchyFactoryList.size() + factoryCount + 3;
        ArrayList combinedFactories = new ArrayList<>(combinedCapacity);
        combinedFactories.addAll(adapterFactoryList);
        Collections.reverse(combinedFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactoryList);
        Collections.reverse(reversedHierarchy);
        combinedFactories.addAll(reversedHierarchy);
        gson = new j_2(exclusion, namingPolicy, creators, false, false, false, true, false, true, false, longPolicy, null, 2, 2,
                adapterFactoryList, hierarchyFactoryList, combinedFactories);



        z platform = z.c;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(Base_URL, "baseUrl == null");
        y.a urlBuilder = new y.a();
        urlBuilder.d(null, Base_URL);
        y baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        converterFactories.add(Objects.requireNonNull(new p.k0.a.a(gson), "factory == null"));
        f_2.a callFactory = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null");
        callAdapterFactories.add(Objects.requireNonNull(new g_2(false), "factory == null"));
        if (callFactory == null) {
            callFactory = new c0(new c0.a());
        }
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 executorAdapterFactory = new i_2(callbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{p.g_2.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
        int converterCapacity = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList converters = new ArrayList<>(converterCapacity);
        converters.add(new p.c_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        e0 retrofit = new e0(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);

        // checks that the service type is a non-generic interface
        if (!WeatherApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(WeatherApi.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != WeatherApi.class) {
                    message.append(" which is an interface of ");
                    message.append(WeatherApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        if (retrofit.f) {
            z currentPlatform = z.c;
            for (Method method : WeatherApi.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        weatherApi = (WeatherApi) Proxy.newProxyInstance(WeatherApi.class.getClassLoader(), new Class[]{WeatherApi.class},
                new d0(retrofit, WeatherApi.class));

    }

}
