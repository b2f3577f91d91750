package standin;

import com.google.gson.JsonObject;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.api.ApiService;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKMessageResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ShareBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Part of the stand-in for the content servers: what ApiService declares, read by reflection.
 * Each method becomes an Endpoint (verb, host, path template, parameters, envelope and payload
 * shape); endpoints with the same verb, host and template form a Route.
 */
final class Api {

    /** The reply wrapper a method's return type declares. */
    enum Envelope {
        /** OKResponse {code,msg,count,results,page,succ} */
        OK_RESPONSE,
        /** OKDataResponse {code,msg,count,data,page,succ} */
        OK_DATA,
        /** OKResultResponse {code,succ,message,page,count,result} */
        OK_RESULT,
        /** BaseModel {code,msg,results,succ} */
        BASE_MODEL,
        /** OKMessageResponse {status,message} */
        OK_MESSAGE,
        /** ShareBean {statusCode,message,data} */
        SHARE,
        /** a model read as the whole body */
        MODEL,
        /** Call&lt;String&gt;: text the caller parses itself, {total, rows} */
        RAW_TEXT,
        /** Call&lt;Object&gt;: the payload as it is */
        RAW_OBJECT
    }

    /** What the envelope carries. */
    enum Shape {
        /** no payload type declared */
        NONE,
        /** a list of records */
        LIST,
        /** a page object: one list of records and its counts (total, page, pageSize ...) */
        PAGE,
        /** one record */
        ONE,
        /** a string */
        STRING,
        /** a free JSON object (JsonObject) */
        OBJECT
    }

    static final class Endpoint {
        final Method method;
        final String verb;
        final String host;
        /** path segments; a parameter segment is kept as "{name}" */
        final List<String> segments;
        final Envelope envelope;
        final Shape shape;
        /** the record class of LIST, PAGE and ONE (null when unknown) */
        final Class<?> element;
        /** for PAGE: the class of the page object and the name of its list field */
        final Class<?> pageClass;
        final String pageList;
        final Set<String> queries = new LinkedHashSet<>();
        final Set<String> headers = new LinkedHashSet<>();
        final List<String> pathParams = new ArrayList<>();
        boolean body;
        boolean multipart;

        Endpoint(Method method, String verb, String host, List<String> segments, Envelope envelope, Shape shape,
                 Class<?> element, Class<?> pageClass, String pageList) {
            this.method = method;
            this.verb = verb;
            this.host = host;
            this.segments = segments;
            this.envelope = envelope;
            this.shape = shape;
            this.element = element;
            this.pageClass = pageClass;
            this.pageList = pageList;
        }

        /** host/path with the trailing parameter segments left out: where the records live */
        String resource() {
            int end = segments.size();
            while (end > 0 && isParam(segments.get(end - 1))) end--;
            return host + "/" + String.join("/", segments.subList(0, end));
        }

        String template() {
            return host + "/" + String.join("/", segments);
        }

        /** The words of the path's last segment (getLikeVocabulary: get, like, vocabulary), none for an empty path. */
        List<String> words() {
            return segments.isEmpty() ? List.of() : Select.words(segments.get(segments.size() - 1));
        }

        @Override
        public String toString() {
            return verb + " " + template() + " " + method.getName();
        }
    }

    static final class Route {
        final String verb;
        final String host;
        final List<String> segments;
        final List<Endpoint> endpoints = new ArrayList<>();

        Route(String verb, String host, List<String> segments) {
            this.verb = verb;
            this.host = host;
            this.segments = segments;
        }

        int literals() {
            int n = 0;
            for (String s : segments) if (!isParam(s)) n++;
            return n;
        }

        /** Binds the path parameters of a matching path, or answers null. */
        Map<String, String> bind(String verb, String host, List<String> path) {
            if (!this.verb.equals(verb) || !this.host.equalsIgnoreCase(host) || path.size() != segments.size()) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.size(); i++) {
                String s = segments.get(i);
                if (isParam(s)) {
                    params.put(s.substring(1, s.length() - 1), path.get(i));
                } else if (!s.equalsIgnoreCase(path.get(i))) {
                    return null;
                }
            }
            return params;
        }

        /**
         * The endpoint of this route whose declared keys fit the keys sent best (several methods
         * may declare one URL with different keys).
         */
        Endpoint choose(Collection<String> sent) {
            Endpoint best = null;
            int bestScore = Integer.MIN_VALUE;
            for (Endpoint e : endpoints) {
                int score = 0;
                for (String k : sent) if (e.queries.contains(k)) score += 2;
                for (String k : e.queries) if (!sent.contains(k)) score -= 1;
                if (score > bestScore) {
                    best = e;
                    bestScore = score;
                }
            }
            return best;
        }
    }

    final String baseHost;
    final List<Endpoint> endpoints = new ArrayList<>();
    final List<Route> routes = new ArrayList<>();

    Api() {
        URI base = URI.create(ApiClient.BASE_URL);
        baseHost = base.getHost();
        Method[] methods = ApiService.class.getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(m -> Arrays.toString(m.getParameterTypes())));
        for (Method m : methods) {
            Endpoint e = endpoint(m, base);
            if (e == null) continue;
            endpoints.add(e);
            Route route = null;
            for (Route r : routes) {
                if (r.verb.equals(e.verb) && r.host.equals(e.host) && r.segments.equals(e.segments)) route = r;
            }
            if (route == null) {
                route = new Route(e.verb, e.host, e.segments);
                routes.add(route);
            }
            route.endpoints.add(e);
        }
        // the more literal segments, the more specific (Order/Cancel before Order/{id})
        routes.sort(Comparator.comparingInt(Route::literals).reversed());
    }

    /** The route and path parameters for a request, or null. */
    Object[] match(String verb, String host, List<String> path) {
        for (Route r : routes) {
            Map<String, String> params = r.bind(verb, host, path);
            if (params != null) return new Object[]{r, params};
        }
        return null;
    }

    /** Whether some GET reads the records kept under this resource. */
    boolean readable(String resource) {
        for (Endpoint e : endpoints) {
            if (e.verb.equals("GET") && e.resource().equals(resource)) return true;
        }
        return false;
    }

    /** The endpoints whose ONE payload is this class (where a model's records are read). */
    List<Endpoint> readersOf(Class<?> element) {
        List<Endpoint> list = new ArrayList<>();
        for (Endpoint e : endpoints) {
            if (e.verb.equals("GET") && e.element == element) list.add(e);
        }
        return list;
    }

    static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    static List<String> segments(String path) {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) list.add(s);
        }
        return list;
    }

    private Endpoint endpoint(Method m, URI base) {
        String verb = null;
        String url = null;
        for (Annotation a : m.getAnnotations()) {
            if (a instanceof GET) {
                verb = "GET";
                url = ((GET) a).value();
            } else if (a instanceof POST) {
                verb = "POST";
                url = ((POST) a).value();
            } else if (a instanceof PUT) {
                verb = "PUT";
                url = ((PUT) a).value();
            } else if (a instanceof DELETE) {
                verb = "DELETE";
                url = ((DELETE) a).value();
            }
        }
        if (verb == null) return null;
        String host;
        String path;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            int slash = url.indexOf('/', url.indexOf("//") + 2);
            host = url.substring(url.indexOf("//") + 2, slash < 0 ? url.length() : slash).toLowerCase(Locale.ROOT);
            path = slash < 0 ? "" : url.substring(slash);
        } else {
            host = base.getHost();
            path = base.getPath() + url;
        }
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);

        Type returned = m.getGenericReturnType();
        Class<?> raw = rawClass(returned);
        Type inner;
        Envelope envelope;
        Type payload = null;
        if (raw == Call.class) {
            inner = argument(returned, 0);
            envelope = rawClass(inner) == String.class ? Envelope.RAW_TEXT : Envelope.RAW_OBJECT;
        } else {
            inner = argument(returned, 0);
            Class<?> innerRaw = rawClass(inner);
            if (innerRaw == OKResponse.class) envelope = Envelope.OK_RESPONSE;
            else if (innerRaw == OKDataResponse.class) envelope = Envelope.OK_DATA;
            else if (innerRaw == OKResultResponse.class) envelope = Envelope.OK_RESULT;
            else if (innerRaw == BaseModel.class) envelope = Envelope.BASE_MODEL;
            else if (innerRaw == OKMessageResponse.class) envelope = Envelope.OK_MESSAGE;
            else if (innerRaw == ShareBean.class) envelope = Envelope.SHARE;
            else envelope = Envelope.MODEL;
            if (envelope == Envelope.MODEL) {
                payload = inner;
            } else if (envelope != Envelope.BASE_MODEL && envelope != Envelope.SHARE) {
                payload = argument(inner, 0);
            }
        }

        Shape shape;
        Class<?> element = null;
        Class<?> pageClass = null;
        String pageList = null;
        if (envelope == Envelope.RAW_TEXT || envelope == Envelope.RAW_OBJECT) {
            shape = Shape.LIST;
        } else if (envelope == Envelope.BASE_MODEL || envelope == Envelope.SHARE) {
            shape = Shape.STRING;
        } else if (payload == null) {
            shape = Shape.NONE;
        } else if (rawClass(payload) == List.class) {
            shape = Shape.LIST;
            element = rawClass(argument(payload, 0));
        } else if (rawClass(payload) == String.class) {
            shape = Shape.STRING;
        } else if (rawClass(payload) == JsonObject.class) {
            shape = Shape.OBJECT;
        } else {
            Class<?> c = rawClass(payload);
            Field list = pageList(c);
            if (list != null) {
                shape = Shape.PAGE;
                pageClass = c;
                pageList = jsonName(list);
                element = rawClass(resolve(argument(list.getGenericType(), 0), payload));
            } else {
                shape = Shape.ONE;
                element = c;
            }
        }

        Endpoint e = new Endpoint(m, verb, host, segments(path), envelope, shape, element, pageClass, pageList);
        for (Annotation a : m.getAnnotations()) {
            if (a instanceof Multipart) e.multipart = true;
        }
        for (Annotation[] annotations : m.getParameterAnnotations()) {
            for (Annotation a : annotations) {
                if (a instanceof Query) e.queries.add(((Query) a).value());
                else if (a instanceof Header) e.headers.add(((Header) a).value());
                else if (a instanceof Path) e.pathParams.add(((Path) a).value());
                else if (a instanceof Body) e.body = true;
                else if (a instanceof Part) e.body = true;
            }
        }
        return e;
    }

    /**
     * The list field of a page object: a class with exactly one List field and a count field
     * (total, totalCount).
     */
    static Field pageList(Class<?> c) {
        Field list = null;
        boolean counted = false;
        for (Field f : fields(c)) {
            if (f.getType() == List.class) {
                if (list != null) return null;
                list = f;
            }
            String n = f.getName().toLowerCase(Locale.ROOT);
            if ((n.equals("total") || n.equals("totalcount")) && (f.getType() == int.class || f.getType() == Integer.class)) {
                counted = true;
            }
        }
        return counted ? list : null;
    }

    /** The name Gson reads and writes a field under. */
    static String jsonName(Field f) {
        com.google.gson.annotations.SerializedName g = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
        if (g != null) return g.value();
        return f.getName();
    }

    static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof WildcardType) return rawClass(((WildcardType) t).getUpperBounds()[0]);
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    static Type argument(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (i < args.length) return args[i];
        }
        return null;
    }

    /** Resolves T of ResultTBean&lt;T&gt; against the declared ResultTBean&lt;ConsultantBean&gt;. */
    static Type resolve(Type t, Type owner) {
        if (t instanceof TypeVariable && owner instanceof ParameterizedType) {
            TypeVariable<?>[] vars = rawClass(owner).getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                if (vars[i].getName().equals(((TypeVariable<?>) t).getName())) {
                    return ((ParameterizedType) owner).getActualTypeArguments()[i];
                }
            }
        }
        return t;
    }
}
