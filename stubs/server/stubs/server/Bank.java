// Stand-in for the bank's back end behind StubServer: clients, users, loan products and accounts kept in memory, with the bookkeeping done for real (schedules, repayments, transfers, PINs).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps every client, user, product and account in this object's maps and counters, seeded by the
 * constructor with dates counted back from the day it was built, so each start gives the same
 * accounts at the same ages. A real bank back end keeps them in a database that outlives a
 * restart. Balances, loan states and transaction portions are not stored here: balance() and
 * state() replay the transactions on each read and write the results back into the Txn fields.
 */
final class Bank {

    /** An answer in the error format of the API; StubServer sends it with its status. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        JsonObject json() {
            JsonObject item = obj("developerMessage", getMessage(), "defaultUserMessage", getMessage(),
                    "userMessageGlobalisationCode", code, "args", new JsonArray());
            JsonArray errors = new JsonArray();
            errors.add(item);
            return obj("developerMessage", getMessage(), "httpStatusCode", status, "defaultUserMessage", getMessage(),
                    "userMessageGlobalisationCode", code, "errors", errors);
        }
    }

    static final class Client {
        int id;
        String name, phone, dob, nationalId, answer;
        Long questionId;
        User user;
    }
    static final class User {
        long id;
        String username, pin, blocked;
        boolean renew;
        Client client;
        List<String> permissions;
    }
    static final class Charge {
        int id, timeType, calcType;
        String name;
        double amount;
        boolean penalty;
    }
    static final class Product {
        int id, minRep, maxRep;
        String name, description;
        double min, max;
        Terms terms;
        final List<Charge> charges = new ArrayList<>();
    }
    static final class Terms {
        double principal, rate;
        int n, every, freq, rateFreq, interestType, amortization;
        final Map<Integer, Double> charges = new LinkedHashMap<>();
    }
    static final class Txn {
        long id;
        int type;
        LocalDate date;
        double amount;
        boolean reversed;
        String receipt;
        JsonObject transfer;
        double principal, interest, fee, overpay, balance;
    }
    static final class Loan {
        int id;
        Client client;
        Product product;
        Terms terms;
        LocalDate submitted, expected, disbursed, firstDue;
        final List<Txn> txns = new ArrayList<>();
    }
    static final class Savings {
        int id, productId, status;
        double rate;
        String product;
        Client client;
        LocalDate activated;
        final List<Txn> txns = new ArrayList<>();
    }
    static final class Schedule { LocalDate disb; double principal, disbFee; final List<LocalDate> due = new ArrayList<>(); final List<double[]> parts = new ArrayList<>(); }
    static final class State { int status = 100; boolean arrears; double pOut, iOut, fOut, pPaid, iPaid, fPaid, over, overdue, charged; }

    static final String[] LOAN_FLAGS = {"disbursement", "repaymentAtDisbursement", "repayment", "contra", "waiveInterest",
            "waiveCharges", "accrual", "writeOff", "recoveryRepayment", "initiateTransfer", "approveTransfer", "withdrawTransfer",
            "rejectTransfer", "chargePayment", "refund", "refundForActiveLoans", "suspendedIncome", "reverseSuspendedIncome"};
    static final String[] SAVING_FLAGS = {"deposit", "dividendPayout", "withdrawal", "interestPosting", "feeDeduction",
            "initiateTransfer", "approveTransfer", "withdrawTransfer", "rejectTransfer", "overdraftInterest", "writtenoff",
            "overdraftFee", "guarantorInterestDeposit", "withholdTax", "escheat"};
    /** type id -> flag set, code, display value. */
    static final Map<Integer, String[]> LOAN_TYPES = Map.of(
            1, new String[] {"disbursement", "loanTransactionType.disbursement", "Disbursement"},
            2, new String[] {"repayment", "loanTransactionType.repayment", "Repayment"},
            5, new String[] {"repaymentAtDisbursement", "loanTransactionType.repaymentAtDisbursement", "Repayment (at time of disbursement)"},
            10, new String[] {"accrual", "loanTransactionType.accrual", "Accrual"});
    static final Map<Integer, String[]> SAVING_TYPES = Map.of(
            1, new String[] {"deposit", "savingsAccountTransactionType.deposit", "Deposit"},
            2, new String[] {"withdrawal", "savingsAccountTransactionType.withdrawal", "Withdrawal"},
            3, new String[] {"interestPosting", "savingsAccountTransactionType.interestPosting", "Interest Posting"},
            7, new String[] {"feeDeduction", "savingsAccountTransactionType.payCharge", "Pay Charge"});
    static final String[] FREQ = {"Days", "Weeks", "Months", "Years"};

    /**
     * Read once when the object is built and never moved on, so due dates, overdue sums and
     * arrears are judged against the start day for as long as the server runs, whereas a real back
     * end moves to each new business day.
     */
    final LocalDate today = LocalDate.now();
    final Map<Long, String> questions = new LinkedHashMap<>();
    final Map<Integer, Client> clients = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Loan> loans = new LinkedHashMap<>();
    final Map<Integer, Savings> savings = new LinkedHashMap<>();
    /** The last PIN sent by SMS to each phone, so a test can read it as the client would. */
    final Map<String, String> pinsSent = new java.util.concurrent.ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextTxn = 1, nextTransfer = 1;

    Bank() {
        questions.put(1L, "What was the name of your first pet?");
        questions.put(2L, "In which city were you born?");
        questions.put(3L, "What is your mother's maiden name?");
        questions.put(4L, "What was the model of your first car?");
        Client ana = client(1, "Ana Novak", "0701234567", "15/04/1985", "SV850415001");
        client(2, "Marko Horvat", "0707654321", "02/11/1990", "SV901102002");
        Client lena = client(3, "Lena Kos", "0705550101", "21/07/1978", "SV780721003");
        Client petra = client(4, "Petra Juric", "0705550202", "09/01/1995", "SV950109004");
        user(ana, "ana", "1234", 1L, "Rex", null, false);
        user(lena, "lena", "2222", 2L, "Split", "error.msg.user.locked", false);
        user(petra, "petra", "4321", 3L, "Kovac", null, true);

        Product personal = product(1, "Personal Loan", "Unsecured loan for personal needs, monthly repayments.", 500, 3000, 10000, 12, 6, 24, 1, 2, 1.5, 2, 0, 1);
        charge(personal, 1, "Processing fee", 2, 2, 1, false);
        charge(personal, 2, "Late payment fee", 25, 1, 9, true);
        Product car = product(2, "Car Loan", "Loan for a new or used car, up to five years.", 2000, 12000, 30000, 36, 12, 60, 1, 2, 9, 3, 1, 1);
        charge(car, 3, "Insurance", 10, 1, 8, false);
        charge(car, 4, "Late payment penalty", 2, 2, 9, true);
        Product quick = product(3, "Quick Cash", "A fixed small amount, repaid weekly within a month.", 300, 300, 300, 4, 4, 4, 1, 1, 2, 2, 1, 1);
        charge(quick, 5, "Handling fee", 5, 1, 1, false);

        Loan l1 = disburse(ana, personal, 5000, 12, today.minusMonths(4).plusDays(1));
        for (int i = 0; i < 3; i++) {
            LocalDate d = schedule(l1).due.get(i);
            txn(l1.txns, 10, d, schedule(l1).parts.get(i)[1], null);
            txn(l1.txns, 2, d, installment(l1, i), "RCPT-" + (4100 + i));
            if (i == 1) txn(l1.txns, 2, d, installment(l1, i), "RCPT-4199").reversed = true;
        }
        Loan l2 = disburse(ana, car, 12000, 36, today.minusMonths(6));
        for (int i = 0; i < 2; i++) txn(l2.txns, 2, schedule(l2).due.get(i), installment(l2, i), null);
        Loan l3 = disburse(ana, quick, 300, 4, today.minusMonths(3));
        for (int i = 0; i < 4; i++) txn(l3.txns, 2, schedule(l3).due.get(i), installment(l3, i), null);
        Loan l4 = disburse(ana, personal, 1000, 6, today.minusMonths(8));
        for (int i = 0; i < 6; i++) txn(l4.txns, 2, schedule(l4).due.get(i), installment(l4, i) + (i == 5 ? 25 : 0), null);

        Savings s1 = savings(1, ana, 1, "Current Savings", 300, 2.5, today.minusYears(2));
        txn(s1.txns, 1, today.minusYears(2), 1000, "DEP-0001");
        txn(s1.txns, 1, today.minusMonths(2), 450, null);
        txn(s1.txns, 2, today.minusMonths(1), 200, null);
        txn(s1.txns, 3, today.withDayOfMonth(1), 4.25, null);
        txn(s1.txns, 2, today.minusDays(3), 500, null).reversed = true;
        txn(s1.txns, 7, today.minusDays(2), 2.5, null);
        txn(s1.txns, 1, today, 80, "DEP-0042");
        Savings s2 = savings(2, ana, 2, "Holiday Savings", 300, 3, today.minusYears(1));
        txn(s2.txns, 1, today.minusYears(1), 300, null);
        Savings s3 = savings(3, ana, 1, "Current Savings", 600, 2, today.minusYears(4));
        txn(s3.txns, 1, today.minusYears(4), 100, null);
        txn(s3.txns, 2, today.minusYears(3), 100, null);
        txn(savings(4, lena, 1, "Current Savings", 300, 2, today.minusYears(1)).txns, 1, today.minusYears(1), 50, null);
        txn(savings(5, petra, 1, "Current Savings", 300, 2, today.minusMonths(5)).txns, 1, today.minusMonths(5), 75, null);
    }

    // ---- seed helpers ----

    private Client client(int id, String name, String phone, String dob, String nationalId) {
        Client c = new Client();
        c.id = id;
        c.name = name;
        c.phone = phone;
        c.dob = dob;
        c.nationalId = nationalId;
        clients.put(id, c);
        return c;
    }

    private User user(Client c, String username, String pin, Long questionId, String answer, String blocked, boolean renew) {
        User u = new User();
        u.id = users.size() + 1; u.username = username; u.pin = pin; u.blocked = blocked; u.renew = renew; u.client = c;
        // Every user gets this same fixed list, registered ones included, where a real back end
        // derives the permissions from the roles given to the user.
        u.permissions = List.of("ALL_FUNCTIONS_READ", "READ_LOAN", "READ_SAVINGSACCOUNT", "CREATE_ACCOUNTTRANSFER", "CREATE_LOAN");
        c.user = u; c.questionId = questionId; c.answer = answer;
        users.put(username, u);
        return u;
    }

    private Product product(int id, String name, String description, double min, double def, double max, int n, int minRep,
                            int maxRep, int every, int freq, double rate, int rateFreq, int interestType, int amortization) {
        Product p = new Product();
        p.id = id; p.name = name; p.description = description; p.min = min; p.max = max; p.minRep = minRep; p.maxRep = maxRep;
        Terms t = p.terms = new Terms();
        t.principal = def; t.n = n; t.every = every; t.freq = freq; t.rate = rate; t.rateFreq = rateFreq;
        t.interestType = interestType; t.amortization = amortization;
        products.put(id, p);
        return p;
    }

    private void charge(Product p, int id, String name, double amount, int calcType, int timeType, boolean penalty) {
        Charge c = new Charge();
        c.id = id;
        c.name = name;
        c.amount = amount;
        c.calcType = calcType;
        c.timeType = timeType;
        c.penalty = penalty;
        p.charges.add(c);
        if (!penalty) p.terms.charges.put(id, amount);
    }

    private Loan disburse(Client c, Product p, double principal, int n, LocalDate date) {
        Loan l = newLoan(c, p, copy(p.terms), date.minusDays(3), date, null);
        l.terms.principal = principal;
        l.terms.n = n;
        l.disbursed = date;
        txn(l.txns, 1, date, principal, null);
        double fee = schedule(l).disbFee;
        if (fee > 0) txn(l.txns, 5, date, fee, null);
        return l;
    }

    private double installment(Loan l, int i) {
        double[] p = schedule(l).parts.get(i);
        return r2(p[0] + p[1] + p[2]);
    }

    private Savings savings(int id, Client c, int productId, String product, int status, double rate, LocalDate activated) {
        Savings s = new Savings();
        s.id = id; s.client = c; s.productId = productId; s.product = product; s.status = status; s.rate = rate; s.activated = activated;
        savings.put(id, s);
        return s;
    }

    private Txn txn(List<Txn> list, int type, LocalDate date, double amount, String receipt) {
        Txn t = new Txn();
        t.id = nextTxn++; t.type = type; t.date = date; t.amount = r2(amount); t.receipt = receipt;
        list.add(t);
        return t;
    }

    private Loan newLoan(Client c, Product p, Terms t, LocalDate submitted, LocalDate expected, LocalDate firstDue) {
        Loan l = new Loan();
        l.id = loans.size() + 1; l.client = c; l.product = p; l.terms = t; l.submitted = submitted; l.expected = expected; l.firstDue = firstDue;
        loans.put(l.id, l);
        return l;
    }

    private static Terms copy(Terms s) {
        Terms t = new Terms();
        t.principal = s.principal; t.rate = s.rate; t.n = s.n; t.every = s.every; t.freq = s.freq; t.rateFreq = s.rateFreq;
        t.interestType = s.interestType; t.amortization = s.amortization;
        t.charges.putAll(s.charges);
        return t;
    }

    // ---- users and registration ----

    /** Checks username and PIN, as the login and every Basic-authenticated call do. */
    User login(String username, String pin) {
        User u = username == null ? null : users.get(username);
        if (u == null || !u.pin.equals(pin)) {
            throw new Fail(401, "error.msg.not.authenticated", "Unauthenticated. Please login.");
        }
        if (u.blocked != null) throw new Fail(401, u.blocked, "User account is locked. Please contact the bank.");
        return u;
    }

    User basic(String header) {
        if (header == null || !header.startsWith("Basic ")) throw new Fail(401, "error.msg.not.authenticated", "Unauthenticated. Please login.");
        String plain;
        try {
            plain = new String(Base64.getDecoder().decode(header.substring(6).trim()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(401, "error.msg.not.authenticated", "Unauthenticated. Please login.");
        }
        int colon = plain.indexOf(':');
        return colon < 0 ? login(plain, null) : login(plain.substring(0, colon), plain.substring(colon + 1));
    }

    JsonObject userJson(User u) {
        String key = Base64.getEncoder().encodeToString((u.username + ":" + u.pin).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonArray cl = new JsonArray();
        cl.add(obj("id", u.client.id, "client", obj("id", u.client.id)));
        JsonArray roles = new JsonArray();
        roles.add(obj("id", 2, "name", "Self Service User", "description", "Self-service customer"));
        JsonArray perms = new JsonArray();
        u.permissions.forEach(perms::add);
        // Office and role are the same fixed values for every user here, not read from any record
        // of the user as a real back end does.
        return obj("username", u.username, "userId", u.id, "base64EncodedAuthenticationKey", key, "authenticated", true,
                "officeId", 1, "officeName", "Head Office", "roles", roles, "permissions", perms, "clients", cl,
                "shouldRenewPassword", u.renew, "isSelfServiceUser", true);
    }

    JsonObject changePin(User u, JsonObject body) {
        String pin = str(body, "password"), repeat = str(body, "repeatPassword");
        if (pin == null || pin.isEmpty()) throw new Fail(400, "validation.msg.user.password.cannot.be.blank", "The parameter password is mandatory.");
        if (!pin.equals(repeat)) throw new Fail(400, "validation.msg.user.repeatPassword.not.equal.to.password", "The parameter repeatPassword must be equal to password.");
        u.pin = pin;
        u.renew = false;
        return obj("officeId", 1, "resourceId", u.id);
    }

    JsonArray questionsJson() {
        JsonArray a = new JsonArray();
        questions.forEach((id, q) -> a.add(obj("id", id, "value", q, "score", 0)));
        return a;
    }

    JsonObject questionOf(String phone) {
        Client c = byPhone(phone);
        if (c == null) throw new Fail(404, "error.msg.client.not.found", "Client not found.");
        if (c.user == null) throw new Fail(404, "error.msg.client.not.registered", "Client not registered.");
        return obj("id", c.questionId, "value", questions.get(c.questionId), "score", 0);
    }

    JsonObject register(JsonObject b) {
        Client c = identify(b);
        if (c.user != null) throw new Fail(400, "error.msg.client.already.registered", "Client already registered.");
        Long q = b.has("questionId") && !b.get("questionId").isJsonNull() ? b.get("questionId").getAsLong() : null;
        if (q == null || !questions.containsKey(q)) throw new Fail(400, "error.msg.secret.question.not.found", "Secret question not found.");
        String username = c.phone.replaceAll("\\D", "");
        User u = user(c, username, pin(), q, str(b, "answer"), null, false);
        sms(c, "Welcome to self-service. Username: " + u.username + ", PIN: " + u.pin);
        return obj("status", "OK", "message", "Registration successful.");
    }

    JsonObject resetPin(JsonObject b) {
        Client c = identify(b);
        if (c.user == null) throw new Fail(400, "error.msg.client.not.registered", "Client not registered.");
        Long q = b.has("questionId") && !b.get("questionId").isJsonNull() ? b.get("questionId").getAsLong() : null;
        String answer = str(b, "answer");
        if (!c.questionId.equals(q) || answer == null || !answer.trim().equalsIgnoreCase(c.answer)) {
            throw new Fail(400, "error.msg.secret.answer.wrong", "Wrong answer to the secret question.");
        }
        c.user.pin = pin();
        c.user.renew = false;
        sms(c, "Your new PIN for user " + c.user.username + ": " + c.user.pin);
        return obj("status", "OK", "message", "PIN reset.");
    }

    /** The client whose phone and one of whose identifiers (date of birth or national id) match the request. */
    private Client identify(JsonObject b) {
        Client c = byPhone(str(b, "phoneNumber"));
        String id = str(b, "identifier_value");
        if (c == null || id == null || !(id.trim().equalsIgnoreCase(c.nationalId) || sameDate(id.trim(), c.dob))) {
            throw new Fail(400, "error.msg.client.not.found", "Client not found.");
        }
        return c;
    }

    private static boolean sameDate(String a, String b) {
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("d/M/yyyy");
            return LocalDate.parse(a, f).equals(LocalDate.parse(b, f));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Client byPhone(String phone) {
        if (phone == null) return null;
        String digits = phone.replaceAll("\\D", "");
        for (Client c : clients.values()) if (!digits.isEmpty() && c.phone.replaceAll("\\D", "").equals(digits)) return c;
        return null;
    }

    private String pin() {
        return String.format("%04d", random.nextInt(10000));
    }

    /**
     * Nothing is delivered: the text only goes to standard output and the PIN into pinsSent, where
     * a real back end would send the message to the client's phone.
     */
    private void sms(Client c, String text) {
        pinsSent.put(c.phone, c.user.pin);
        System.out.println("[stub-server] SMS to " + c.phone + ": " + text);
    }

    // ---- accounts ----

    Client ownClient(User u, String id) {
        if (!String.valueOf(u.client.id).equals(id)) throw new Fail(404, "error.msg.client.id.invalid", "Client with identifier " + id + " does not exist");
        return u.client;
    }

    Loan ownLoan(User u, long id) {
        Loan l = loans.get((int) id);
        if (l == null || l.client != u.client) throw new Fail(404, "error.msg.loan.id.invalid", "Loan with identifier " + id + " does not exist");
        return l;
    }

    Savings ownSavings(User u, long id) {
        Savings s = savings.get((int) id);
        if (s == null || s.client != u.client) throw new Fail(404, "error.msg.saving.account.id.invalid", "Savings account with identifier " + id + " does not exist");
        return s;
    }

    JsonObject accounts(Client c) {
        JsonArray la = new JsonArray(), sa = new JsonArray();
        for (Loan l : loans.values()) {
            if (l.client != c) continue;
            State s = state(l);
            JsonObject o = obj("id", l.id, "accountNo", loanNo(l), "productId", l.product.id, "productName", l.product.name,
                    "status", loanStatus(s.status), "loanType", icv(1, "accountType.individual", "Individual"), "loanCycle", 1,
                    "currency", currency(), "inArrears", s.arrears);
            if (l.disbursed != null) {
                o.addProperty("loanBalance", out(s));
            }
            if (s.over > 0) o.addProperty("totalOverpaid", s.over);
            la.add(o);
        }
        for (Savings s : savings.values()) {
            if (s.client != c) continue;
            sa.add(obj("id", s.id, "accountNo", savingsNo(s), "productId", s.productId, "productName", s.product,
                    "status", savingsStatus(s.status), "currency", currency(), "accountBalance", balance(s),
                    "depositType", icv(100, "depositAccountType.savingsDeposit", "Savings")));
        }
        return obj("clientId", c.id, "loanAccounts", la, "savingsAccounts", sa);
    }

    JsonObject loanJson(Loan l, boolean withTxns, int limit) {
        State s = state(l);
        Terms t = l.terms;
        Schedule sc = schedule(l);
        JsonObject timeline = obj("submittedOnDate", date(l.submitted), "submittedByUsername", l.client.user == null ? null : l.client.user.username,
                "expectedDisbursementDate", date(l.expected), "expectedMaturityDate", date(sc.due.get(sc.due.size() - 1)));
        if (l.disbursed != null) {
            timeline.add("approvedOnDate", date(l.submitted.plusDays(1)));
            timeline.add("actualDisbursementDate", date(l.disbursed));
        }
        JsonObject o = terms(l.product, t);
        merge(o, obj("id", l.id, "accountNo", loanNo(l), "status", loanStatus(s.status), "clientId", l.client.id,
                "clientAccountNo", String.format("%09d", l.client.id), "clientName", l.client.name, "clientOfficeId", 1,
                "loanType", icv(1, "accountType.individual", "Individual"), "principal", t.principal, "approvedPrincipal", t.principal,
                "proposedPrincipal", t.principal, "expectedFirstRepaymentOnDate", date(sc.due.get(0)), "timeline", timeline,
                "inArrears", s.arrears, "isNPA", false, "feeChargesAtDisbursementCharged", sc.disbFee,
                "daysInMonthType", icv(1, "DaysInMonthType.actual", "Actual"), "daysInYearType", icv(1, "DaysInYearType.actual", "Actual")));
        if (l.disbursed != null) {
            // Penalty figures are fixed at zero because no penalty charge is ever applied here; a
            // late installment only raises totalOverdue and inArrears, unlike a real back end,
            // which adds penalty charges to late installments.
            o.add("summary", obj("currency", currency(), "principalDisbursed", t.principal, "principalPaid", s.pPaid,
                    "principalOutstanding", s.pOut, "interestCharged", sum(sc, 1), "interestPaid", s.iPaid,
                    "interestOutstanding", s.iOut, "feeChargesCharged", s.charged, "feeChargesDueAtDisbursementCharged", sc.disbFee,
                    "feeChargesPaid", s.fPaid, "feeChargesOutstanding", s.fOut, "penaltyChargesCharged", 0.0,
                    "penaltyChargesOutstanding", 0.0, "totalExpectedRepayment", total(sc), "totalRepayment", r2(s.pPaid + s.iPaid + s.fPaid + s.over),
                    "totalOutstanding", out(s), "totalOverdue", s.overdue));
        }
        if (s.over > 0) o.addProperty("totalOverpaid", s.over);
        if (withTxns) {
            JsonArray a = new JsonArray();
            for (Txn x : newest(l.txns, limit)) {
                JsonObject tx = obj("id", x.id, "officeId", 1, "officeName", "Head Office", "type", type(LOAN_TYPES, LOAN_FLAGS, x.type),
                        "date", date(x.date), "submittedOnDate", date(x.date), "currency", currency(), "amount", x.amount,
                        "principalPortion", x.principal, "interestPortion", x.interest, "feeChargesPortion", x.fee,
                        "penaltyChargesPortion", 0.0, "overpaymentPortion", x.overpay, "unrecognizedIncomePortion", 0.0,
                        "outstandingLoanBalance", x.balance, "manuallyReversed", x.reversed, "isReversed", x.reversed,
                        "paymentDetailData", payment(x));
                if (x.transfer != null) tx.add("transfer", x.transfer);
                a.add(tx);
            }
            o.add("transactions", a);
        }
        return o;
    }

    JsonObject savingsJson(Savings s, boolean withTxns, int limit) {
        double deposits = 0, withdrawals = 0, interest = 0, balance = balance(s);
        for (Txn t : s.txns) {
            if (t.reversed) continue;
            if (t.type == 1) deposits += t.amount; else if (t.type == 3) interest += t.amount; else withdrawals += t.amount;
        }
        JsonObject o = obj("id", s.id, "accountNo", savingsNo(s), "clientId", s.client.id, "clientName", s.client.name,
                "savingsProductId", s.productId, "savingsProductName", s.product, "fieldOfficerId", 0, "status", savingsStatus(s.status),
                "subStatus", obj("id", 0, "code", "SavingsAccountSubStatusEnum.none", "value", "None", "none", true, "inactive", false,
                        "dormant", false, "escheat", false),
                "timeline", obj("submittedOnDate", date(s.activated), "approvedOnDate", date(s.activated), "activatedOnDate", date(s.activated)),
                "currency", currency(), "nominalAnnualInterestRate", s.rate, "depositType", icv(100, "depositAccountType.savingsDeposit", "Savings"),
                "interestCompoundingPeriodType", icv(4, "savings.interest.period.savingsCompoundingInterestPeriodType.monthly", "Monthly"),
                "interestPostingPeriodType", icv(4, "savings.interest.posting.period.savingsPostingInterestPeriodType.monthly", "Monthly"),
                "interestCalculationType", icv(1, "savingsInterestCalculationType.dailybalance", "Daily Balance"),
                "interestCalculationDaysInYearType", icv(365, "savingsInterestCalculationDaysInYearType.days365", "365 Days"),
                "allowOverdraft", false, "enforceMinRequiredBalance", false, "withHoldTax", false, "withdrawalFeeForTransfers", false,
                "isDormancyTrackingActive", false,
                "summary", obj("currency", currency(), "totalDeposits", r2(deposits), "totalWithdrawals", r2(withdrawals),
                        "totalInterestPosted", r2(interest), "accountBalance", balance, "totalOverdraftInterestDerived", 0, "interestNotPosted", 0));
        if (!s.txns.isEmpty()) o.add("lastActiveTransactionDate", date(newest(s.txns, 1).get(0).date));
        if (withTxns) {
            JsonArray a = new JsonArray();
            for (Txn t : newest(s.txns, limit)) {
                JsonObject tx = obj("id", t.id, "transactionType", type(SAVING_TYPES, SAVING_FLAGS, t.type), "accountId", s.id,
                        "accountNo", savingsNo(s), "date", date(t.date), "submittedOnDate", date(t.date), "currency", currency(),
                        "amount", t.amount, "runningBalance", t.balance, "reversed", t.reversed, "paymentDetailData", payment(t));
                if (t.transfer != null) tx.add("transfer", t.transfer);
                a.add(tx);
            }
            o.add("transactions", a);
        }
        return o;
    }

    /** Replays the savings transactions in date order; sets each running balance and gives the balance. */
    double balance(Savings s) {
        double b = 0;
        for (Txn t : ordered(s.txns)) {
            if (!t.reversed) b = r2(b + (t.type == 1 || t.type == 3 ? t.amount : -t.amount));
            t.balance = b;
        }
        return b;
    }

    // ---- transfers ----

    JsonObject transferTemplate(User u) {
        JsonArray from = new JsonArray(), to = new JsonArray();
        for (Savings s : savings.values()) {
            if (s.client != u.client || s.status != 300) continue;
            JsonObject o = option(s.client, s.id, savingsNo(s), 2, s.product, balance(s));
            from.add(o);
            to.add(o);
        }
        for (Loan l : loans.values()) {
            State s = state(l);
            if (l.client == u.client && s.status == 300) to.add(option(l.client, l.id, loanNo(l), 1, l.product.name, out(s)));
        }
        return obj("fromAccountOptions", from, "toAccountOptions", to);
    }

    /**
     * The currency is fixed to EUR for every account, as in currency(), rather than taken from
     * each account's product as a real back end does.
     */
    private JsonObject option(Client c, int id, String no, int type, String product, double balance) {
        return obj("accountId", id, "accountNo", no, "accountType", accountType(type), "clientId", c.id, "clientName", c.name,
                "officeId", 1, "officeName", "Head Office", "productName", product, "accountBalance", balance, "accountCurrency", "EUR");
    }

    private static JsonObject accountType(int type) {
        return type == 1 ? icv(1, "accountType.loan", "Loan Account") : icv(2, "accountType.savings", "Savings Account");
    }

    /** Moves the amount from a savings account to a savings account (deposit) or to a loan (repayment). */
    JsonObject transfer(User u, JsonObject b) {
        double amount = num(b, "transferAmount", null);
        if (amount <= 0) throw new Fail(400, "validation.msg.accounttransfer.transferAmount.not.greater.than.zero", "The parameter transferAmount must be greater than 0.");
        LocalDate date = b.has("transferDate") ? parseDate(b, "transferDate") : today;
        if (num(b, "fromAccountType", null) != 2) throw new Fail(400, "validation.msg.accounttransfer.fromAccountType.is.not.one.of.expected.enumerations", "Transfers can only be made from a savings account.");
        Savings from = ownSavings(u, (long) num(b, "fromAccountId", null));
        int toType = (int) num(b, "toAccountType", null);
        long toId = (long) num(b, "toAccountId", null);
        if (toType == 2 && toId == from.id) throw new Fail(400, "error.msg.accounttransfer.from.and.to.accounts.are.same", "The source and destination accounts must differ.");
        if (from.status != 300) throw new Fail(403, "error.msg.savingsaccount.transaction.account.is.not.active", "The source account is not active.");
        if (balance(from) < amount) throw new Fail(403, "error.msg.savingsaccount.transaction.insufficient.account.balance", "Insufficient account balance.");
        String description = str(b, "transferDescription");
        JsonObject tr = obj("id", nextTransfer++, "reversed", false, "currency", currency(), "transferAmount", r2(amount),
                "transferDate", date(date), "transferDescription", description);
        if (toType == 2) {
            Savings to = ownSavings(u, toId);
            if (to.status != 300) throw new Fail(403, "error.msg.savingsaccount.transaction.account.is.not.active", "The destination account is not active.");
            txn(to.txns, 1, date, amount, null).transfer = tr;
        } else if (toType == 1) {
            Loan to = ownLoan(u, toId);
            if (state(to).status != 300) throw new Fail(403, "error.msg.loan.transaction.account.is.not.active", "The destination loan is not active.");
            txn(to.txns, 2, date, amount, null).transfer = tr;
        } else {
            throw new Fail(400, "validation.msg.accounttransfer.toAccountType.is.not.one.of.expected.enumerations", "The parameter toAccountType is invalid.");
        }
        txn(from.txns, 2, date, amount, null).transfer = tr;
        return obj("savingsId", from.id, "resourceId", tr.get("id"));
    }

    // ---- loans: products, schedule, applications ----

    JsonObject loanTemplate(User u, String clientId, String productId) {
        Client c = ownClient(u, clientId);
        JsonArray options = new JsonArray();
        for (Product p : products.values()) options.add(obj("id", p.id, "name", p.name, "description", p.description));
        JsonObject o = obj("clientId", c.id, "clientName", c.name, "clientOfficeId", 1, "productOptions", options);
        if (productId == null) return o;
        Product p = product(Integer.parseInt(productId));
        merge(o, terms(p, p.terms));
        JsonArray charges = new JsonArray();
        for (Charge ch : p.charges) if (!ch.penalty) charges.add(merge(chargeJson(ch), obj("chargeId", ch.id)));
        merge(o, obj("loanProductId", p.id, "loanProductName", p.name, "loanProductDescription", p.description,
                "principal", p.terms.principal, "charges", charges, "timeline", obj("expectedDisbursementDate", date(today)),
                "product", productJson(p)));
        return o;
    }

    private Product product(int id) {
        Product p = products.get(id);
        if (p == null) throw new Fail(404, "error.msg.loanproduct.id.invalid", "Loan product with identifier " + id + " does not exist");
        return p;
    }

    /** The loan terms in the JSON names the template, the loan and the product share. */
    private JsonObject terms(Product p, Terms t) {
        return obj("currency", currency(), "termFrequency", t.n * t.every, "termPeriodFrequencyType", freq(t.freq),
                "numberOfRepayments", t.n, "repaymentEvery", t.every, "repaymentFrequencyType", freq(t.freq),
                "interestRatePerPeriod", t.rate, "interestRateFrequencyType", t.rateFreq == 2
                        ? icv(2, "interestRateFrequency.periodFrequencyType.months", "Per month")
                        : icv(3, "interestRateFrequency.periodFrequencyType.years", "Per year"),
                "annualInterestRate", r2(t.rate * (t.rateFreq == 2 ? 12 : 1)),
                "amortizationType", t.amortization == 1 ? icv(1, "amortizationType.equal.installments", "Equal installments")
                        : icv(0, "amortizationType.equal.principal", "Equal principal payments"),
                "interestType", t.interestType == 1 ? icv(1, "interestType.flat", "Flat") : icv(0, "interestType.declining.balance", "Declining Balance"),
                "interestCalculationPeriodType", icv(1, "interestCalculationPeriodType.same.as.repayment.period", "Same as repayment period"),
                "transactionProcessingStrategyId", 1, "transactionProcessingStrategyName", "Penalties, Fees, Interest, Principal order",
                "loanProductId", p.id, "loanProductName", p.name, "loanProductDescription", p.description);
    }

    private JsonObject productJson(Product p) {
        JsonObject o = terms(p, p.terms);
        for (String k : new String[] {"loanProductId", "loanProductName", "loanProductDescription", "termFrequency", "termPeriodFrequencyType", "transactionProcessingStrategyName"}) o.remove(k);
        JsonArray charges = new JsonArray();
        for (Charge c : p.charges) charges.add(chargeJson(c));
        return merge(o, obj("id", p.id, "name", p.name, "shortName", p.name.substring(0, 2).toUpperCase(Locale.ROOT) + p.id,
                "description", p.description, "status", "loanProduct.active", "principal", p.terms.principal, "minPrincipal", p.min,
                "maxPrincipal", p.max, "minNumberOfRepayments", p.minRep, "maxNumberOfRepayments", p.maxRep,
                "minInterestRatePerPeriod", p.terms.rate, "maxInterestRatePerPeriod", p.terms.rate, "includeInBorrowerCycle", false,
                "useBorrowerCycle", false, "multiDisburseLoan", false, "canDefineInstallmentAmount", false,
                "isInterestRecalculationEnabled", false, "allowPartialPeriodInterestCalcualtion", false,
                "daysInMonthType", icv(1, "DaysInMonthType.actual", "Actual"), "daysInYearType", icv(1, "DaysInYearType.actual", "Actual"),
                "charges", charges));
    }

    private JsonObject chargeJson(Charge c) {
        return obj("id", c.id, "name", c.name, "active", true, "penalty", c.penalty, "currency", currency(), "amount", c.amount);
    }

    /** The posted terms on top of the product's, checked against the product's limits. */
    private Terms postedTerms(Product p, JsonObject b) {
        Terms t = copy(p.terms);
        t.principal = num(b, "principal", null);
        t.n = (int) num(b, "numberOfRepayments", (double) t.n);
        t.every = (int) num(b, "repaymentEvery", (double) t.every);
        t.freq = (int) num(b, "repaymentFrequencyType", (double) t.freq);
        t.rate = num(b, "interestRatePerPeriod", t.rate);
        t.interestType = (int) num(b, "interestType", (double) t.interestType);
        t.amortization = (int) num(b, "amortizationType", (double) t.amortization);
        if (b.has("charges") && b.get("charges").isJsonArray()) {
            t.charges.clear();
            for (JsonElement e : b.getAsJsonArray("charges")) {
                JsonObject c = e.getAsJsonObject();
                int id = (int) num(c, "chargeId", null);
                Charge ch = p.charges.stream().filter(x -> x.id == id).findFirst()
                        .orElseThrow(() -> new Fail(404, "error.msg.charge.id.invalid", "Charge with identifier " + id + " does not exist"));
                t.charges.put(id, num(c, "amount", ch.amount));
            }
        }
        if (t.principal < p.min || t.principal > p.max) {
            throw new Fail(400, "validation.msg.loan.principal.is.not.within.expected.range",
                    "The parameter principal must be between " + p.min + " and " + p.max + ".");
        }
        if (t.n < p.minRep || t.n > p.maxRep) {
            throw new Fail(400, "validation.msg.loan.numberOfRepayments.is.not.within.expected.range",
                    "The parameter numberOfRepayments must be between " + p.minRep + " and " + p.maxRep + ".");
        }
        if (t.every < 1 || t.freq < 0 || t.freq > 3) throw new Fail(400, "validation.msg.loan.repaymentEvery.not.greater.than.zero", "The repayment frequency is invalid.");
        return t;
    }

    JsonObject calculate(JsonObject b) {
        Product p = product((int) num(b, "productId", null));
        Terms t = postedTerms(p, b);
        LocalDate disb = b.has("expectedDisbursementDate") ? parseDate(b, "expectedDisbursementDate") : today;
        LocalDate first = b.has("repaymentsStartingFromDate") ? parseDate(b, "repaymentsStartingFromDate") : null;
        return scheduleJson(schedule(p, t, disb, first));
    }

    JsonObject createLoan(User u, JsonObject b) {
        if (!u.permissions.contains("CREATE_LOAN")) throw new Fail(403, "error.msg.not.authorized.to.create.loan", "User has no authority to: CREATE_LOAN");
        Client c = ownClient(u, String.valueOf((long) num(b, "clientId", null)));
        Product p = product((int) num(b, "productId", null));
        Terms t = postedTerms(p, b);
        LocalDate disb = b.has("expectedDisbursementDate") ? parseDate(b, "expectedDisbursementDate") : today;
        LocalDate submitted = b.has("submittedOnDate") ? parseDate(b, "submittedOnDate") : today;
        LocalDate first = b.has("repaymentsStartingFromDate") ? parseDate(b, "repaymentsStartingFromDate") : null;
        if (first != null && first.isBefore(disb)) throw new Fail(400, "validation.msg.loan.repaymentsStartingFromDate.before.disbursement", "The first repayment date must not be before the disbursement date.");
        Loan l = newLoan(c, p, t, submitted, disb, first);
        // The application is only stored and logged: no call in this class sets disbursed on it
        // afterwards, so state() keeps it at status 100 for good, while on a real back end staff
        // approve and disburse it.
        System.out.println("[stub-server] loan application " + l.id + " for client " + c.id + ": " + p.name + " " + t.principal
                + " (" + str(b, "loanType") + "), submitted and pending approval");
        return obj("officeId", 1, "clientId", c.id, "loanId", l.id, "resourceId", l.id);
    }

    Schedule schedule(Loan l) {
        return schedule(l.product, l.terms, l.disbursed != null ? l.disbursed : l.expected, l.firstDue);
    }

    /** Equal installments (annuity) or equal principal for declining interest; principal/n plus interest on the whole principal for flat. */
    Schedule schedule(Product p, Terms t, LocalDate disb, LocalDate firstDue) {
        Schedule s = new Schedule();
        s.disb = disb;
        s.principal = t.principal;
        double instFee = 0;
        for (Map.Entry<Integer, Double> e : t.charges.entrySet()) {
            for (Charge c : p.charges) {
                if (c.id != e.getKey() || c.penalty) continue;
                double amount = c.calcType == 2 ? r2(t.principal * e.getValue() / 100) : e.getValue();
                if (c.timeType == 1) s.disbFee = r2(s.disbFee + amount); else if (c.timeType == 8) instFee = r2(instFee + amount);
            }
        }
        double annual = t.rateFreq == 2 ? t.rate * 12 : t.rate;
        double r = annual / 100 * t.every / new double[] {365, 52, 12, 1}[t.freq];
        double emi = r == 0 ? t.principal / t.n : t.principal * r / (1 - Math.pow(1 + r, -t.n));
        double bal = t.principal;
        for (int i = 1; i <= t.n; i++) {
            double interest = r2((t.interestType == 1 ? t.principal : bal) * r);
            double principal = i == t.n ? bal : r2(t.interestType == 0 && t.amortization == 1 ? emi - interest : t.principal / t.n);
            bal = r2(bal - principal);
            s.due.add(firstDue == null ? plus(disb, t.freq, t.every * i) : plus(firstDue, t.freq, t.every * (i - 1)));
            s.parts.add(new double[] {principal, interest, instFee});
        }
        return s;
    }

    JsonObject scheduleJson(Schedule s) {
        JsonArray periods = new JsonArray();
        periods.add(obj("dueDate", date(s.disb), "principalDisbursed", s.principal, "principalLoanBalanceOutstanding", s.principal,
                "feeChargesDue", s.disbFee, "feeChargesOutstanding", s.disbFee, "totalOriginalDueForPeriod", s.disbFee,
                "totalDueForPeriod", s.disbFee, "totalOutstandingForPeriod", s.disbFee, "totalActualCostOfLoanForPeriod", s.disbFee));
        double bal = s.principal;
        LocalDate from = s.disb;
        for (int i = 0; i < s.due.size(); i++) {
            double[] p = s.parts.get(i);
            double total = r2(p[0] + p[1] + p[2]);
            bal = r2(bal - p[0]);
            LocalDate due = s.due.get(i);
            periods.add(obj("period", i + 1, "fromDate", date(from), "dueDate", date(due), "daysInPeriod", ChronoUnit.DAYS.between(from, due),
                    "principalOriginalDue", p[0], "principalDue", p[0], "principalOutstanding", p[0], "principalLoanBalanceOutstanding", bal,
                    "interestOriginalDue", p[1], "interestDue", p[1], "interestOutstanding", p[1], "feeChargesDue", p[2],
                    "feeChargesOutstanding", p[2], "penaltyChargesDue", 0.0, "totalOriginalDueForPeriod", total, "totalDueForPeriod", total,
                    "totalPaidForPeriod", 0.0, "totalOutstandingForPeriod", total, "totalActualCostOfLoanForPeriod", r2(p[1] + p[2]),
                    "totalInstallmentAmountForPeriod", r2(p[0] + p[1])));
            from = due;
        }
        return obj("currency", currency(), "loanTermInDays", ChronoUnit.DAYS.between(s.disb, s.due.get(s.due.size() - 1)),
                "totalPrincipalDisbursed", s.principal, "totalPrincipalExpected", s.principal, "totalPrincipalPaid", 0,
                "totalInterestCharged", sum(s, 1), "totalFeeChargesCharged", r2(sum(s, 2) + s.disbFee), "totalPenaltyChargesCharged", 0.0,
                "totalRepaymentExpected", total(s), "totalOutstanding", total(s), "periods", periods);
    }

    /** Replays the loan's transactions: each payment settles the installments in due order (fees, interest, then principal of each); any rest is overpaid. */
    State state(Loan l) {
        State s = new State();
        if (l.disbursed == null) return s;
        Schedule sc = schedule(l);
        List<double[]> left = new ArrayList<>();
        for (Txn t : ordered(l.txns)) {
            t.principal = t.interest = t.fee = t.overpay = 0;
            if (!t.reversed && t.type == 1) {
                left.add(new double[] {0, 0, sc.disbFee});
                for (double[] p : sc.parts) left.add(p.clone());
                t.principal = t.amount;
            } else if (!t.reversed && (t.type == 2 || t.type == 5)) {
                double a = t.amount;
                for (double[] p : left) {
                    for (int k = 2; k >= 0; k--) {
                        double x = Math.min(a, p[k]);
                        p[k] = r2(p[k] - x);
                        a = r2(a - x);
                        if (k == 2) t.fee = r2(t.fee + x); else if (k == 1) t.interest = r2(t.interest + x); else t.principal = r2(t.principal + x);
                    }
                }
                t.overpay = a;
                s.over = r2(s.over + a);
            } else if (!t.reversed && t.type == 10) {
                t.interest = t.amount;
            }
            t.balance = 0;
            for (double[] p : left) t.balance = r2(t.balance + p[0]);
        }
        for (int i = 0; i < left.size(); i++) {
            double[] p = left.get(i);
            s.pOut = r2(s.pOut + p[0]);
            s.iOut = r2(s.iOut + p[1]);
            s.fOut = r2(s.fOut + p[2]);
            if (i == 0 || sc.due.get(i - 1).isBefore(today)) s.overdue = r2(s.overdue + p[0] + p[1] + p[2]);
        }
        s.charged = r2(sum(sc, 2) + sc.disbFee);
        s.pPaid = r2(sc.principal - s.pOut);
        s.iPaid = r2(sum(sc, 1) - s.iOut);
        s.fPaid = r2(s.charged - s.fOut);
        // Only three statuses come out of the balances: 300 while anything is outstanding, 700
        // once more was paid than owed, and 600 when it was settled exactly. Written-off or
        // rescheduled loans, which a real back end has, never occur here.
        s.status = out(s) > 0 ? 300 : s.over > 0 ? 700 : 600;
        s.arrears = s.overdue > 0;
        return s;
    }

    // ---- small helpers ----

    private static double out(State s) { return r2(s.pOut + s.iOut + s.fOut); }
    private static double sum(Schedule s, int k) { double v = 0; for (double[] p : s.parts) v += p[k]; return r2(v); }
    private static double total(Schedule s) { return r2(s.principal + sum(s, 1) + sum(s, 2) + s.disbFee); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    private static String loanNo(Loan l) { return String.format("%09d", l.id); }
    private static String savingsNo(Savings s) { return String.format("%09d", 500 + s.id); }

    private static List<Txn> ordered(List<Txn> list) {
        List<Txn> l = new ArrayList<>(list);
        l.sort(Comparator.comparing((Txn t) -> t.date).thenComparingLong(t -> t.id));
        return l;
    }

    /** The newest entries first, at most limit of them. */
    private static List<Txn> newest(List<Txn> list, int limit) {
        List<Txn> l = ordered(list);
        java.util.Collections.reverse(l);
        return l.subList(0, Math.min(Math.max(limit, 0), l.size()));
    }

    private static LocalDate plus(LocalDate d, int freq, int k) {
        return freq == 0 ? d.plusDays(k) : freq == 1 ? d.plusWeeks(k) : freq == 2 ? d.plusMonths(k) : d.plusYears(k);
    }

    private static JsonObject freq(int f) {
        return icv(f, "repaymentFrequency.periodFrequencyType." + FREQ[f].toLowerCase(Locale.ROOT), FREQ[f]);
    }

    private static JsonObject loanStatus(int id) {
        String[] cv = id == 100 ? new String[] {"loanStatusType.submitted.and.pending.approval", "Submitted and pending approval"}
                : id == 300 ? new String[] {"loanStatusType.active", "Active"}
                : id == 700 ? new String[] {"loanStatusType.overpaid", "Overpaid"}
                : new String[] {"loanStatusType.closed.obligations.met", "Closed (obligations met)"};
        return obj("id", id, "code", cv[0], "value", cv[1], "pendingApproval", id == 100, "waitingForDisbursal", false,
                "active", id == 300, "closedObligationsMet", id == 600, "closedWrittenOff", false, "closedRescheduled", false,
                "closed", id == 600, "overpaid", id == 700);
    }

    private static JsonObject savingsStatus(int id) {
        return obj("id", id, "code", id == 300 ? "savingsAccountStatusType.active" : "savingsAccountStatusType.closed",
                "value", id == 300 ? "Active" : "Closed", "submittedAndPendingApproval", false, "approved", true, "rejected", false,
                "withdrawnByApplicant", false, "active", id == 300, "closed", id == 600, "prematureClosed", false,
                "transferInProgress", false, "transferOnHold", false, "matured", false);
    }

    private static JsonObject type(Map<Integer, String[]> types, String[] flags, int id) {
        String[] t = types.get(id);
        JsonObject o = obj("id", id, "code", t[1], "value", t[2]);
        for (String f : flags) o.addProperty(f, f.equals(t[0]));
        return o;
    }

    private static JsonObject payment(Txn t) {
        return t.receipt == null ? null : obj("id", t.id, "paymentType", obj("id", 1, "name", "Bank transfer"), "receiptNumber", t.receipt);
    }

    /**
     * One fixed currency for all accounts and products, where a real back end reports each
     * account's own currency.
     */
    static JsonObject currency() {
        return obj("code", "EUR", "name", "Euro", "decimalPlaces", 2, "inMultiplesOf", 1, "displaySymbol", "€",
                "nameCode", "currency.EUR", "displayLabel", "Euro (€)");
    }

    static JsonObject icv(int id, String code, String value) {
        return obj("id", id, "code", code, "value", value);
    }

    static JsonArray date(LocalDate d) {
        JsonArray a = new JsonArray();
        a.add(d.getYear());
        a.add(d.getMonthValue());
        a.add(d.getDayOfMonth());
        return a;
    }

    /** A date in the request's own dateFormat (e.g. dd/MM/yyyy; days and months may lack their leading zero). */
    private LocalDate parseDate(JsonObject b, String key) {
        String format = b.has("dateFormat") ? str(b, "dateFormat") : "dd MMMM yyyy";
        try {
            return LocalDate.parse(str(b, key), DateTimeFormatter.ofPattern(format.replaceAll("(?<!d)dd(?!d)", "d").replaceAll("(?<!M)MM(?!M)", "M"), Locale.ENGLISH));
        } catch (RuntimeException e) {
            throw new Fail(400, "validation.msg.invalid.date.format", "The parameter " + key + " is not a valid date in the format " + format + ".");
        }
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A number sent as JSON number or as text with grouping commas (locale en); fallback null means mandatory. */
    static double num(JsonObject b, String key, Double fallback) {
        String s = str(b, key);
        if (s == null || s.isBlank()) {
            if (fallback != null) return fallback;
            throw new Fail(400, "validation.msg." + key + ".cannot.be.blank", "The parameter " + key + " is mandatory.");
        }
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "validation.msg." + key + ".invalid", "The parameter " + key + " is invalid.");
        }
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
