/*
 * Keeps the quiz app's local SQLite database with three tables: questions grouped by a subject
 * code, users with a role tag, and a history of marks per user. On first creation, onCreate builds
 * the schema and seeds one admin user plus ten questions for each of four subject codes: c, cp,
 * java and android. The remaining methods each get the helper's database, then insert, update,
 * delete or query rows. Query methods return open Cursors, which the caller must read and close.
 * The schema has no unique constraint on user names, so addUsers and updateUser run their name
 * lookup before writing.
 */
package com.mivodor.jas.myquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Mydata extends SQLiteOpenHelper {
    public Mydata(Context context) {
        // The file name and schema version 1 are fixed here. SQLiteOpenHelper runs onCreate only
        // when the database file does not yet exist, so changes to the seed data reach only new
        // installs or cleared app data.
        super(context, "JASDB", null, 1);
    }

    @Override

    public void onCreate(SQLiteDatabase db) {

        // qid autoincrements from 1, so the seed rows get ids in insertion order: c is 1 to 10, cp
        // is 11 to 20, java is 21 to 30 and android is 31 to 40. ans holds a letter from A to D
        // naming one of the opa to opd columns. sub holds the subject code that the query methods
        // filter on.
        String s1 = "create table questions(qid integer primary key autoincrement,question varchar,opa varchar,opb varchar,opc varchar,opd varchar,ans varchar,sub varchar)";
        db.execSQL(s1);

        // tag holds a role such as ADMIN. ques and res are stored as given; this class only
        // returns them as part of select * rows.
        s1 = "create table users(uid integer primary key autoincrement,name varchar,password varchar,tag varchar,ques varchar,res varchar)";
        db.execSQL(s1);

        s1 = "create table history(hid integer primary key autoincrement,sub varchar,date varchar,marks varchar,uid integer," +
                "foreign key(uid) references users(uid))";
        db.execSQL(s1);
        // The seed methods take the db that onCreate received and do not call getWritableDatabase.
        // Calling it while the helper is still creating the database throws an
        // IllegalStateException for recursive access.
        addAdmin(db);

        addC(db);
        addCP(db);
        addJava(db);
        addAndro(db);

    }

    /**
     * Inserts ten questions with sub "c". One ContentValues is reused: each insert is followed by
     * clear(), so no column from one question carries into the next.
     */
    public void addC(SQLiteDatabase d) {
        // Add some initial data for C Paper
        ContentValues cv1 = new ContentValues();
        cv1.put("question", "Which of the following statements should be used to obtain a remainder after dividing 3.14 by 2.1 ?");
        cv1.put("opa", "rem = 3.14 % 2.1;");
        cv1.put("opb", "rem = modf(3.14, 2.1);");
        cv1.put("opc", "rem = fmod(3.14, 2.1);");
        cv1.put("opd", "Remainder cannot be obtain in floating point division");
        cv1.put("ans", "C");
        cv1.put("sub", "c");
        // insert returns the new row id, or -1 if the row could not be written. The result is
        // ignored, so a failed insert drops that one question and seeding continues.
        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "How would you round off a value from 1.66 to 2.0 ? ");
        cv1.put("opa", "ceil(1.66)");
        cv1.put("opb", "floor(1.66)");
        cv1.put("opc", "roundup(1.66)");
        cv1.put("opd", "roundto(1.66)");
        cv1.put("ans", "A");
        cv1.put("sub", "c");
        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is the correct usage of conditional operators used in C?");
        cv1.put("opa", "a>b ? c=30 : c=40;");
        cv1.put("opb", "a>b ? c=30;");
        cv1.put("opc", "max = a>b ? a>c?a:c:b>c?b:c");
        cv1.put("opd", "return (a>b)?(a:b)");
        cv1.put("sub", "c");
        // ContentValues is keyed by column name, so putting sub before ans here changes nothing in
        // the stored row.
        cv1.put("ans", "C");

        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following correctly shows the hierarchy of arithmetic operations in C?");
        cv1.put("opa", "/ + * -");
        cv1.put("opb", "* - / +");
        cv1.put("opc", "+ - / *");
        cv1.put("opd", "/ * + -");
        cv1.put("ans", "D");
        cv1.put("sub", "c");
        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is the correct order if calling functions in the below code? a = f1(23, 14) * f2(12/4) + f3();");
        cv1.put("opa", "f1, f2, f3");
        cv1.put("opb", "f3, f2, f1");
        cv1.put("opc", "Order may vary from compiler to compiler");
        cv1.put("opd", "None of above");
        cv1.put("sub", "c");
        cv1.put("ans", "C");

        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is the correct order of evaluation for the below expression? z = x + y * z / 4 % 2 - 1");
        cv1.put("opa", "* / % + - =");
        cv1.put("opb", "= * / % + -");
        cv1.put("opc", "/ * % - + =");
        cv1.put("opd", "* % / - + =");
        cv1.put("sub", "c");
        cv1.put("ans", "A");

        d.insert("questions", null, cv1);
        cv1.clear();

        // In Java source, the double backslashes store a literal backslash followed by r or n. The
        // question text therefore shows the characters \r\n instead of holding real control
        // characters.
        cv1.put("question", "In a file contains the line \"I am a boy\\r\\n\" then on reading this line into the array str using fgets(). What will str contain?");
        cv1.put("opa", "\"I am a boy\\r\\n\\0\"");
        cv1.put("opb", "\"I am a boy\\r\\0\"");
        cv1.put("opc", "\"I am a boy\\n\\0\"");
        cv1.put("opd", "\"I am a boy\"");
        cv1.put("ans", "C");
        cv1.put("sub", "c");
        d.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "To print out a and b given below, which of the following printf() statement will you use?#include<stdio.h> float a=3.14; double b=3.14;");
        cv1.put("opa", "printf(\"%f %lf\", a, b);");
        cv1.put("opb", "printf(\"%Lf %f\", a, b);");
        cv1.put("opc", "printf(\"%Lf %Lf\", a, b);");
        cv1.put("opd", "printf(\"%f %Lf\", a, b);");
        cv1.put("sub", "c");
        cv1.put("ans", "A");

        d.insert("questions", null, cv1);
        cv1.clear();

        // This string ends with a single-backslash \n, so the stored question text ends with an
        // actual newline character.
        cv1.put("question", "Which of the following operations can be performed on the file \"NOTES.TXT\" using the below code? FILE *fp; fp = fopen(\"NOTES.TXT\", \"r+\");\n");
        cv1.put("opa", "Reading");
        cv1.put("opb", "Writing");
        cv1.put("opc", "Appending");
        cv1.put("opd", "Read and Write");
        cv1.put("sub", "c");
        cv1.put("ans", "D");

        d.insert("questions", null, cv1);
        cv1.clear();


        cv1.put("question", "What is Pointer ?");
        cv1.put("opa", "Special Variable");
        cv1.put("opb", "Simple Variable");
        cv1.put("opc", "Data types");
        cv1.put("opd", "All of these");
        cv1.put("ans", "A");
        cv1.put("sub", "c");
        // The last row is not followed by clear(), because the ContentValues is not used again
        // after this insert.
        d.insert("questions", null, cv1);


    }

    /**
     * Inserts ten C++ questions under the subject code "cp", using the same reuse-and-clear
     * pattern as addC. getAll("cp") and getNoOfQues("cp") find these rows.
     */
    public void addCP(SQLiteDatabase ins) {
        // Add some initial data for C PLUS PLUS Paper
        ContentValues cv1 = new ContentValues();
        cv1.put("question", "Which of the following type of class allows only one object of it to be created ?");
        cv1.put("opa", "Virtual class");
        cv1.put("opb", "Abstract class");
        cv1.put("opc", "Singleton class");
        cv1.put("opd", "Friend class");
        cv1.put("ans", "C");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is not a type of constructor?");
        cv1.put("opa", "Copy constructor");
        cv1.put("opb", "Friend constructor");
        cv1.put("opc", "Default constructor");
        cv1.put("opd", "Parameterized constructor");
        cv1.put("ans", "B");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is not the member of class?");
        cv1.put("opa", "Static function");
        cv1.put("opb", "Friend function");
        cv1.put("opc", "Const function");
        cv1.put("opd", "Virtual function");
        cv1.put("ans", "B");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following concepts means determining at runtime what method to invoke?");
        cv1.put("opa", "Data hiding");
        cv1.put("opb", "Dynamic Typing");
        cv1.put("opc", "Dynamic binding");
        cv1.put("opd", "Dynamic loading");
        cv1.put("ans", "C");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following concepts provides facility of using object of one class inside another class?");
        cv1.put("opa", "Encapsulation");
        cv1.put("opb", "Abstraction");
        cv1.put("opc", "Composition");
        cv1.put("opd", "Inheritance");
        cv1.put("ans", "C");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "How many types of polymorphisms are supported by C++?");
        cv1.put("opa", "1");
        cv1.put("opb", "2");
        cv1.put("opc", "3");
        cv1.put("opd", "4");
        cv1.put("ans", "B");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following is the ans class of the object cout?");
        cv1.put("opa", "iostream");
        cv1.put("opb", "istream");
        cv1.put("opc", "ostream");
        cv1.put("opd", "ifstream");
        cv1.put("ans", "C");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following cannot be used with the keyword virtual?");
        cv1.put("opa", "class");
        cv1.put("opb", "member functions");
        cv1.put("opc", "constructor");
        cv1.put("opd", "destructor");
        cv1.put("ans", "C");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which one of the following options is ans about the statement given below? The compiler checks the type of reference in the object and not the type of object.");
        cv1.put("opa", "Inheritance");
        cv1.put("opb", "Polymorphism");
        cv1.put("opc", "Abstraction");
        cv1.put("opd", "Encapsulation");
        cv1.put("ans", "B");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "In which of the following a virtual call is resolved at the time of compilation?");
        cv1.put("opa", "From inside the destructor.");
        cv1.put("opb", "From inside the constructor.");
        cv1.put("opc", "From inside the main().");
        cv1.put("opd", "Both A and B.");
        cv1.put("ans", "D");
        cv1.put("sub", "cp");
        ins.insert("questions", null, cv1);


    }

    /**
     * Inserts ten Java questions under the code "java". On a fresh database they take qids 21 to
     * 30, because addC and addCP run first in onCreate.
     */
    public void addJava(SQLiteDatabase ins) {
        // put initial data with java Paper
        ContentValues cv1 = new ContentValues();
        cv1.put("question", "Which will legally declare, construct, and initialize an array?");
        cv1.put("opa", "int [] myList = {\"1\", \"2\", \"3\"};");
        cv1.put("opb", "int [] myList = (5, 8, 2);");
        cv1.put("opc", "int myList [] [] = {4,9,7,0};");
        cv1.put("opd", "int myList [] = {4, 3, 7};");
        cv1.put("ans", "D");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which is a reserved word in the Java programming language?");
        cv1.put("opa", "method");
        cv1.put("opb", "native");
        cv1.put("opc", "subclasses");
        cv1.put("opd", "reference");
        cv1.put("ans", "B");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which is a valid keyword in java?");
        cv1.put("opa", "interface");
        cv1.put("opb", "string");
        cv1.put("opc", "Float");
        cv1.put("opd", "unsigned");
        cv1.put("ans", "A");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "What is the name of the method used to start a thread execution?");
        cv1.put("opa", "init();");
        cv1.put("opb", "start();");
        cv1.put("opc", "run();");
        // Here sub is put before opd. The order of put calls does not affect the stored row.
        cv1.put("sub", "java");
        cv1.put("opd", "resume();");
        cv1.put("ans", "B");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which cannot directly cause a thread to stop executing?");
        cv1.put("opa", "Calling the SetPriority() method on a Thread object.");
        cv1.put("opb", "Calling the wait() method on an object.");
        cv1.put("opc", "Calling notify() method on an object.");
        cv1.put("opd", "Calling read() method on an InputStream object.");
        cv1.put("ans", "C");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which class does not override the equals() and hashCode() methods, inheriting them directly from class Object?");
        cv1.put("opa", "java.lang.String");
        cv1.put("opb", "java.lang.Double");
        cv1.put("opc", "java.lang.StringBuffer");
        cv1.put("opd", "java.lang.Character");
        cv1.put("sub", "java");
        cv1.put("ans", "C");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which interface does java.util.Hashtable implement?");
        cv1.put("opa", "Java.util.Map");
        cv1.put("opb", "Java.util.List");
        cv1.put("opc", "Java.util.HashTable");
        cv1.put("opd", "Java.util.Collection");
        cv1.put("ans", "A");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        // The concatenation joins two lines with a newline, so this question is stored as two-line
        // text.
        cv1.put("question", "What is the value of \"d\" after this line of code has been executed?\n" +
                "double d = Math.round ( 2.5 + Math.random() );");
        cv1.put("opa", "2");
        cv1.put("opb", "3");
        cv1.put("opc", "4");
        cv1.put("opd", "2.5");
        cv1.put("ans", "B");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which of the following would compile without error?");
        cv1.put("opa", "int a = Math.abs(-5);");
        cv1.put("opb", "int b = Math.abs(5.0);");
        cv1.put("opc", "int c = Math.abs(5.5F);");
        cv1.put("opd", "int d = Math.abs(5L);");
        cv1.put("ans", "A");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Which is true about a method-local inner class?");
        cv1.put("opa", "It must be marked final.");
        cv1.put("opb", "It can be marked abstract.");
        cv1.put("opc", "It can be marked public.");
        cv1.put("opd", "It can be marked static.");
        cv1.put("ans", "B");
        cv1.put("sub", "java");
        ins.insert("questions", null, cv1);


    }

    public void addAndro(SQLiteDatabase ins) {
        // put initial data for android paper
        ContentValues cv1 = new ContentValues();
        cv1.put("question", "What is a context in android ?");
        cv1.put("opa", "It is an interface to store global information about an application.");
        cv1.put("opb", "It is used to create new components.");
        cv1.put("opc", " Android has two contexts, those are getContext() and getApplicationContext()");
        cv1.put("opd", "All of Above");
        cv1.put("ans", "D");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", " What is the life cycle of services in android?");
        cv1.put("opa", "onCreate()\u2212>onStartCommand()\u2212>onDestory()");
        cv1.put("opb", " onRecieve()");
        cv1.put("opc", " final()");
        cv1.put("opd", "Service life cycle is same as activity life cycle.");
        cv1.put("ans", "A");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "How many threads are there in asyncTask in android?");
        cv1.put("opa", " Only one");
        cv1.put("opb", " Two");
        cv1.put("opc", "AsyncTask doesn't have tread");
        cv1.put("opd", " ALL of the Above");
        cv1.put("ans", "A");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "What is the use of content provider in android?");
        cv1.put("opa", " To send the data from an application to another application");
        cv1.put("opb", "To store the data in a database");
        cv1.put("opc", "To share the data between applications");
        cv1.put("opd", "ALL of the above");
        cv1.put("ans", "C");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();


        cv1.put("question", "What is JNI in android?");
        cv1.put("opa", "Java network interface");
        cv1.put("opb", "Java interface");
        cv1.put("opc", " Image editable tool");
        cv1.put("opd", " Java native interface.");
        cv1.put("ans", "D");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", " How many ports are allocated for new emulator?");
        cv1.put("opa", "2");
        cv1.put("opb", "0");
        cv1.put("opc", "10");
        cv1.put("opd", "5");
        cv1.put("ans", "A");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "What is the package name of JSON?");
        cv1.put("opa", " com.json");
        cv1.put("opb", " in.json");
        cv1.put("opc", "com.android.JSON");
        cv1.put("opd", "org.json");
        cv1.put("ans", "D");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", " What is fragment in android?");
        cv1.put("opa", " JSON");
        cv1.put("opb", "Peace of Activity");
        cv1.put("opc", "Layout");
        cv1.put("opd", "interface");
        cv1.put("ans", "B");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();

        cv1.put("question", "Is it possible activity without UI in android?");
        cv1.put("opa", " No, it's not possible");
        cv1.put("opb", "Yes,it's possible");
        cv1.put("opc", " We can't say");
        cv1.put("opd", "Depent on version of android");
        cv1.put("ans", "B");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);
        cv1.clear();


        cv1.put("question", " What is bean class in android?");
        cv1.put("opa", "A class used to hold states and objects");
        cv1.put("opb", " A bean class can be passed from one activity to another.");
        cv1.put("opc", " A mandatory class in android");
        cv1.put("opd", "ALL of the Above");
        cv1.put("ans", "A");
        cv1.put("sub", "android");
        ins.insert("questions", null, cv1);


    }

    /**
     * Seeds one user with the ADMIN tag and empty ques and res. The try block ignores every
     * exception. insert itself reports SQL errors by returning -1 rather than throwing, so a
     * failed seed leaves no admin row and gives no signal.
     */
    public void addAdmin(SQLiteDatabase d) {
        // Add default Admin. value;
        try {
            ContentValues c = new ContentValues();
            c.put("name", "Admin@admin.com");
            c.put("password", "ADMIN_PASSWORD_PLACEHOLDER");
            c.put("tag", "ADMIN");
            c.put("ques","");
            c.put("res","");
            d.insert("users", null,c);
        } catch (Exception e) {

        }
    }

    // param(sub Name , date , marks , uid) function add history
    public int addHistory(String sub, String date, String marks, int uid) {
        // Returns 1 if no exception was thrown, and 0 otherwise. insert returns -1 on an SQL
        // failure instead of throwing, so a result of 1 does not prove that the row was written.
        int x = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues c = new ContentValues();
            c.put("sub", sub);
            c.put("date", date);
            c.put("marks", marks);
            c.put("uid", uid);
            db.insert("history", null, c);
            x = 1;
        } catch (Exception e) {

        }
        return x;
    }

    // param. (uid) function get history for user
    public Cursor getHistory(int id) {
        Cursor c = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Joins each history row to its user row and keeps only rows for this uid. For id 3
            // the query ends in "history.uid=3 and users.uid=3". Each result row holds the history
            // columns followed by the users columns. A user with no history gives an empty cursor.
            String query = "select * from history,users where users.uid=history.uid and history.uid=" + id + " and users.uid=" + id;
            c = db.rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is null only if rawQuery threw. The caller must handle null and close a non-null
        // cursor.
        return c;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    // param (name, password, tag, ques, res) function add users data
    public int addUsers(String nam, String pass, String tag, String ques, String res) {

        SQLiteDatabase db = this.getWritableDatabase();
        // LIKE without wildcards compares ASCII letters without regard to case, so an existing
        // "Bob" blocks a new "bob". A % or _ inside nam acts as a wildcard and can match other
        // names.
        Cursor cu = db.rawQuery("select * from users where name like ?", new String[]{String.valueOf(nam)});
        // moveToFirst is true when at least one row matched. In that case the method returns 0 and
        // inserts nothing. Otherwise it inserts the row and returns 1.
        if (cu.moveToFirst()){
            cu.close();
            return 0;
        }
        else {
            cu.close();
            ContentValues c = new ContentValues();
            c.put("name", nam);
            c.put("password", pass);
            c.put("tag", tag);
            c.put("ques",ques);
            c.put("res",res);
            db.insert("users", null, c);
            // Closing here ends this database connection. The next getWritableDatabase call from
            // any method opens it again.
            db.close();
            return 1;
        }
    }

    // param. (what is quest, option<abcd> ,answer, subject) function adds question data
    public void add(String qu, String a, String b, String c, String d, String ans, String sub) {
        // There is no duplicate check, and qid is assigned automatically. sub must use the same
        // code that getAll and get filter on, for example "java", or the question never appears in
        // that subject's quiz.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("question", qu);
        cv.put("opa", a);
        cv.put("opb", b);
        cv.put("opc", c);
        cv.put("opd", d);
        cv.put("ans", ans);
        cv.put("sub", sub);
        db.insert("questions", null, cv);
        db.close();
    }

    // pararm(name , password) functio get user by name and password for login
    public Cursor getUser(String nam, String pa) {
        Cursor c1 = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // The name is compared with collate nocase, which ignores ASCII case, while the
            // password is compared exactly. Signing in as "bob" works for a stored "Bob", but only
            // with the exact password. Both values are bound as parameters. A cursor with no rows
            // means no match.
            String query = "select * from users where name = ? collate nocase and password = ?";
            c1 = db.rawQuery(query, new String[]{String.valueOf(nam), String.valueOf(pa)});

        } catch (Exception e) {
            e.printStackTrace();
        }
        return c1;
    }

    // parm(name) function get user data by name
    public Cursor getUserByName(String nam) {
        Cursor c1 = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // Matches the name in the same case-insensitive way as getUser, but checks no
            // password. A missing name gives an empty cursor, not null.
            String query = "select * from users where name = ? collate nocase";
            c1 = db.rawQuery(query, new String[]{String.valueOf(nam)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c1;
    }

    // param. (user id) function get user data by id
    public Cursor getUserById(int id) {
        Cursor c1 = null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // id is an int, so the query text can only hold digits. For id 7 it becomes "select *
            // from users where uid= 7".
            String query = "select * from users where uid= " + id;
            c1 = db.rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c1;
    }

    // param. (subject Name) function get all record filter by subject name
    public Cursor getAll(String s) {
        SQLiteDatabase sd = this.getWritableDatabase();
        // Returns every question with a matching subject code, ignoring ASCII case, so "Java" also
        // finds the "java" rows. There is no ORDER BY, so SQLite does not promise any row order.
        // The caller closes the cursor.
        Cursor c = sd.rawQuery("select * from questions where sub like ?", new String[]{String.valueOf(s)});
        return c;

    }

    // param (qid, subject name) function get row for qid, and subject name
    public Cursor get(int qid, String sub) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Both conditions must hold. On a freshly seeded database, get(21, "java") returns the
        // first Java question. get(1, "java") returns an empty cursor, because qid 1 belongs to
        // subject "c".
        Cursor c = db.rawQuery("select * from questions where qid=" + qid + " and sub like ?", new String[]{String.valueOf(sub)});
        return c;
    }

    // param (subject name) function gt no of question for subject
    public int getNoOfQues(String s) {
        SQLiteDatabase sd = this.getWritableDatabase();
        // Counts by stepping through every matching row and then closes the cursor. On a fresh
        // database getNoOfQues("cp") returns 10, and an unknown code returns 0.
        Cursor c = sd.rawQuery("select * from questions where sub like ?", new String[]{String.valueOf(s)});
        int count = 0;
        while (c.moveToNext()) {
            count++;
        }
        c.close();
        return count;

    }

    // param (uid, newname, newPassword) function update user name and password
    public int updateUser(int id, String nam, String pass) {
        SQLiteDatabase d = this.getWritableDatabase();
        // Looks at every user row, including the one being updated. Submitting the user's current
        // name therefore returns 2, and nothing changes. updateUser2 performs the same write
        // without this check.
        Cursor cu = d.rawQuery("select * from users where name like ?", new String[]{String.valueOf(nam)});
        if (cu.moveToFirst()) {
           cu.close();
           return 2;
        } else {
            cu.close();
            // Return codes: 2 means the name is taken, 1 means execSQL ran without throwing, and 0
            // means it threw. An id that matches no row still returns 1, because an UPDATE that
            // touches nothing does not fail.
            String q = "update users set name=?, password=? where uid=" + id;
            int x = 0;
            try {
                d.execSQL(q, new Object[]{String.valueOf(nam), String.valueOf(pass)});
                x = 1;
            } catch (Exception e) {

            }
            return x;
        }
    }
    /**
     * Sets the name and password for one uid without checking other users' names. This makes it
     * the path for keeping a name unchanged while setting a new password. It returns 1 unless
     * execSQL throws, even when no row has that uid.
     */
    public int updateUser2(int id, String nam, String pass) {
        SQLiteDatabase d = this.getWritableDatabase();

            String q = "update users set name=?, password=? where uid=" + id;
            int x = 0;
            try {
                d.execSQL(q, new Object[]{String.valueOf(nam), String.valueOf(pass)});
                x = 1;
            } catch (Exception e) {

            }
            return x;

    }
    // param (userId) function delete user data ny id
    public int delUser(int id) {
        SQLiteDatabase d = this.getWritableDatabase();
        // Deletes only the users row. That user's history rows stay in place, because the foreign
        // key has no cascade and is not enforced. It returns 1 whenever execSQL does not throw,
        // even when no row matched.
        String q = "delete from users where uid=" + id;
        try {
            d.execSQL(q);
            return 1;
        } catch (Exception e) {
            return 0;
        }

    }
}
